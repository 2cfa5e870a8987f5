/*
 * Shows a loan's planned payment schedule as a vertical list of rows grouped by schedule, with a
 * horizontal group of checkable chips, one per schedule, kept in step with the list. onCreateView
 * reads loanPlannedScheduleViewModel, so resolveDependencies must run before it. onViewCreated
 * observes the view model, sets up the adapter, sends a Load command with the loan id and currency
 * read from the arguments in onAttach, then observes the transition, loader and scroll-target
 * values. A user scroll checks the chip whose schedule holds the first visible row, and the
 * isProgrammaticScroll flag mutes that listener while a smooth scroll started by code is still
 * running.
 */
package ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.v2

import analytics.AnalyticsPlugin
import app.loan.ui.PlannedScheduleChipListener
import theme.ColorResolver
import host.ActionBarCompat
import host.HostContext
import locator.ServiceLocator
import model.ScheduleItem
import recycler.AdapterDelegate
import recycler.ItemAdapter
import recycler.ItemViewHolder
import loanviewmodels.LoanPlannedScheduleViewModel
import viewmodel.ScheduleCommands

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView

import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

import kotlin.jvm.internal.Ref

import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.core.lottie.animations.view.SbolLottieAnimationView
import ru.melrano.mobile.core.models.data.base.money.Currency
import ru.melrano.mobile.feature.efs.loan.api.di.EfsLoanFeatureApi
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanFragmentLoanPlannedScheduleBinding
import ru.melrano.mobile.feature.efs.loan.impl.di.main.EfsLoanFeatureInnerApi

class LoanPlannedScheduleFragment : CoreFragment() {

    private lateinit var loanPlannedScheduleViewModel: LoanPlannedScheduleViewModel
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold the view
     * tree after its view is destroyed; later use goes through safe calls.
     */
    private var binding: EfsLoanFragmentLoanPlannedScheduleBinding? = null
    private lateinit var analyticPlugin: AnalyticsPlugin

    /**
     * Filled in onAttach from ARG_LOAN_ID; checkNotNull throws IllegalStateException when that
     * argument is absent.
     */
    private lateinit var loanId: String
    private lateinit var currency: Currency

    private lateinit var loadingView: SbolLottieAnimationView
    private lateinit var scrollView: HorizontalScrollView
    private lateinit var chipsView: ChipGroup
    internal lateinit var recyclerView: RecyclerView

    internal var lastCheckedIndex: Int = 0
    /**
     * Saved in onAttach before the status bar is recoloured, and written back in onDetach.
     */
    private var originalStatusBarColor = 0

    /**
     * Subtracted from a schedule id in selectChip to get the chip's child position; with 0,
     * schedule id 3 maps to the fourth chip.
     */
    internal var chipIndexOffset = 0
    private var lastScrollIndex = 0
    /**
     * Показывает, что чип в настоящий момент заблокирован и двигать чипы по горизонтали не нужно.
     * Выставляем в `true`, когда нужно заблокировать движение чипов, и в `false` - когда нужно разблокировать.
     * Блокировка движения заключается в том, что при выборе чипа или при скролле не будет того, что горизонтальный скроллвью будет обновлятся
     * и двигаться к определенному выбранному/следующему за ним чипу.
     */
    private var isChipsLocked = false
    private var isInitial = true
    private var isUserScrolling = false
    /**
     * Set by startSmoothScrollTo before the scroll starts and cleared by scrollListener when the
     * list settles into SCROLL_STATE_IDLE.
     */
    internal var isProgrammaticScroll = false
    /**
     * Holds (scheduleId, chip view id) pairs in chip order; bindSchedules clears and rebuilds it
     * each time a new list arrives.
     */
    internal val pendingPairs: MutableList<Pair<Int, Int>> = mutableListOf()

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (isProgrammaticScroll) {
                // Если мы находимся в процессе программного скролла,
                // мы не вызываем проверку расположения и установку выбранного размещения чипов.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Программный скролл полностью завершен, можно сбросить
                    // эту переменную и вернуться к нормальной работе слушателей
                    isProgrammaticScroll = false
                }
                return
            }
            isUserScrolling = true
            // With no visible row this is RecyclerView.NO_POSITION (-1), so the loop below picks
            // the first schedule whenever items is not empty.
            val index = (recyclerView.layoutManager as LinearLayoutManager)
                .findFirstVisibleItemPosition()
            val list = (recyclerView.adapter as PlannedScheduleAdapter).items
            var offset = 0
            var scrollIndex = 0
            // Walks the schedules, adding up their row counts until the total passes the first
            // visible row. With counts 3 and 5 for ids 10 and 11, row 4 gives 3 (not > 4), then 8
            // (> 4), so id 11 is chosen. When the row lies past every schedule, scrollIndex stays
            // 0.
            for (item in list) {
                val size = item.itemsCount
                offset += size
                if (offset > index) {
                    scrollIndex = item.scheduleId
                    break
                }
            }
            // Passes a schedule id, not a chip position; selectChip turns it into a position.
            selectChip(scrollIndex)
            // Stays true until the list reaches SCROLL_STATE_IDLE, so it marks a drag or fling
            // still in progress.
            isUserScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        loanId = checkNotNull(arguments?.getString(ARG_LOAN_ID))
        // Both arguments are required; this cast throws if ARG_CURRENCY is missing or holds
        // another type.
        currency = arguments?.getSerializable(ARG_CURRENCY) as Currency
        originalStatusBarColor = requireActivity().window.statusBarColor
        // The current colour is read first so onDetach can restore it; the new colour comes from a
        // theme attribute of this context.
        activity?.window?.statusBarColor = ColorResolver.getAttrColor(2130970797, requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container, because the fragment returns the root itself; the
        // layout's data binding gets the view model and the view lifecycle, so its LiveData
        // updates stop with the view.
        val binding = EfsLoanFragmentLoanPlannedScheduleBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            scheduleData = loanPlannedScheduleViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        this.loadingView = binding.loadingView
        this.scrollView = binding.scrollView
        this.chipsView = binding.chipGroup
        this.recyclerView = binding.recyclerView

        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Restores the status bar colour saved in onAttach and reports the screen as closed to
     * analytics before detaching.
     */
    override fun onDetach() {
        requireActivity().window.statusBarColor = originalStatusBarColor
        analyticPlugin.onScreenClosed()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(loanPlannedScheduleViewModel) {
            // Observers tied to viewLifecycleOwner deliver only once the view is started, which is
            // after initViews below has installed the adapter that bindSchedules casts.
            schedules.observe(viewLifecycleOwner, this@LoanPlannedScheduleFragment::bindSchedules)
            chipScrollIndex.observe(viewLifecycleOwner, this@LoanPlannedScheduleFragment::scrollChipIntoView)
        }
        // The toolbar becomes the action bar, with an up arrow, only when the host activity
        // implements HostContext.
        activity?.let { ctx ->
            if (ctx is HostContext) {
                ctx.setSupportActionBar(binding?.toolbar)
                val supportActionBar: ActionBarCompat? = ctx.getSupportActionBar()
                if (supportActionBar != null)
                    supportActionBar.setDisplayHomeAsUpEnabled(true)
            }
        }

        initViews()

        // Loading starts only after the adapter, layout manager and listeners exist, so the first
        // result has somewhere to go.
        loanPlannedScheduleViewModel.handleCommand(ScheduleCommands.Load(currency, loanId))
        with(loanPlannedScheduleViewModel) {
            isTransition.observe(viewLifecycleOwner, this@LoanPlannedScheduleFragment::processIsTransition)
            showLoader.observe(viewLifecycleOwner, this@LoanPlannedScheduleFragment::processShowLoader)
            scrollToIndex.observe(viewLifecycleOwner, this@LoanPlannedScheduleFragment::processScrollToIndex)
        }
    }

    /**
     * Fetches the feature scope from the service locator; the view model comes from a provider
     * scoped to this fragment, so it outlives view recreation.
     */
    override fun resolveDependencies() {
        val mainScope: EfsLoanFeatureInnerApi = ServiceLocator.getFeature(
            EfsLoanFeatureApi::class.java,
            EfsLoanFeatureInnerApi::class.java
        )
        analyticPlugin = mainScope.eventsSource

        loanPlannedScheduleViewModel = ViewModelProvider(this, mainScope.loanPlannedScheduleViewModelFactory)
            .get(LoanPlannedScheduleViewModel::class.java)
    }

    /**
     * A null list is ignored. Otherwise the schedules replace the adapter's items, which
     * offsetOfItem and the scroll listener use to map rows to schedules.
     */
    private fun bindSchedules(schedules: List<ScheduleItem>?) {
        if (schedules == null) return
        val adapter = (recyclerView.adapter as PlannedScheduleAdapter)
        adapter.items.clear()
        adapter.items.addAll(schedules)
        // The list's rows are the schedules' payments; a chip a year, paired with its schedule's id.
        adapter.submitList(schedules.flatMap { it.payments })
        // Old chips and their pairs are dropped before new ones are added, so chip positions
        // always match the order of the current schedules.
        chipsView.removeAllViews()
        pendingPairs.clear()
        schedules.forEach { schedule ->
            val chip = Chip(requireContext()).apply { id = View.generateViewId(); text = schedule.title; isCheckable = true }
            chipsView.addView(chip)
            pendingPairs += schedule.scheduleId to chip.id
        }
    }

    private fun processIsTransition(isTransition: Boolean?) {
        // A null value counts as false, which unlocks the chips.
        isChipsLocked = isTransition ?: false
    }

    /**
     * The loader appears only while the chips are locked and the view model asks for it; any null
     * counts as false.
     */
    private fun processShowLoader(showLoader: Boolean?) {
        loadingView.setLoaderVisible(
            isChipsLocked && (showLoader ?: false),
            true
        )
    }

    /**
     * The index is a schedule id. offsetOfItem turns it into that schedule's first row, stopScroll
     * ends any running fling so the smooth scroll starts from rest, and the matching chip is then
     * checked.
     */
    private fun processScrollToIndex(index: Int?) {
        if (index != null) {
            val adapter = (recyclerView.adapter as PlannedScheduleAdapter)
            val offset = adapter.offsetOfItem(index)
            recyclerView.stopScroll()
            startSmoothScrollTo(offset)
            selectChip(index)
        }
    }

    /**
     * Does nothing while the chips are locked. When there is no chip at index - chipIndexOffset,
     * the id passed to check is 0.
     */
    internal fun selectChip(index: Int) {
        if (isChipsLocked) return

        val chip = (chipsView.getChildAt(index - chipIndexOffset))
        val itemID = chip?.id ?: 0
        chipsView.check(itemID)
    }

    /**
     * Here index is used directly as a child position. The target leaves room for two chip widths
     * to its left: a chip at left 600 and width 120 scrolls to 360.
     */
    private fun scrollChipIntoView(index: Int) {
        if (isChipsLocked) return

        val view = (chipsView.getChildAt(index) ?: return) as Chip
        val scrollAmount = view.left - view.width * 2
        scrollView.smoothScrollTo(scrollAmount, 0)
    }

    /**
     * Returns early when the fragment has no context. The flag is raised before the scroll starts
     * so scrollListener skips every state change until the list is idle again.
     */
    internal fun startSmoothScrollTo(position: Int) {
        if (context == null) return

        isProgrammaticScroll = true
        val scroller = SmoothScroller(context)
        // Устанавливаем целевую позицию и запускаем скролл
        scroller.targetPosition = position
        (recyclerView.layoutManager as LinearLayoutManager).startSmoothScroll(scroller)
    }

    private fun initViews() {
        chipsView.setSingleSelection(true)
        // A shared mutable holder for the previously checked chip id, starting at -1; the chip
        // listener receives it together with this fragment.
        val oldChipIdToSelect = Ref.IntRef()
        oldChipIdToSelect.element = -1
        chipsView.setOnCheckedChangeListener(
            PlannedScheduleChipListener(
                selectedChipId = oldChipIdToSelect,
                fragment = this
            )
        )

        // Must be in place before any schedules are bound, because bindSchedules and the scroll
        // listener cast recyclerView.adapter to PlannedScheduleAdapter.
        recyclerView.adapter = PlannedScheduleAdapter(
            lifecycleOwner = viewLifecycleOwner,
            viewTypes = loanPlannedScheduleViewModel.viewTypes
        )

        recyclerView.layoutManager = LinearLayoutManager(
            /* context =  */ context,
            /* orientation =  */ LinearLayoutManager.VERTICAL,
            /* reverseLayout =  */ false
        )
        recyclerView.addOnScrollListener(scrollListener)
    }

    /**
     * Adds to the base adapter a copy of the schedule list for offset lookups, and sizes the last
     * row so the content below the upper rows fills at least the list's height.
     */
    internal class PlannedScheduleAdapter(
        lifecycleOwner: LifecycleOwner,
        viewTypes: AdapterDelegate
    ) : ItemAdapter(lifecycleOwner, viewTypes) {

        val items = mutableListOf<ScheduleItem>()
        /**
         * One entry per registered view type, each starting at 0 and updated with the measured
         * height of rows of that type.
         */
        private val viewTypeHeights = LinkedHashMap<Int, Int>(viewTypes.storage.size).apply {
            viewTypes.storage.forEach { set(viewTypes.getViewType(it.key), 0) }
        }
        private var isMeasured = false
        private var listView: RecyclerView? = null
        /**
         * Row from which heights are summed when sizing the last row; the shown code keeps it at
         * 0.
         */
        private var currentIndex = 0

        override fun onBindViewHolder(viewHolder: ItemViewHolder, i: Int) {
            if (!isMeasured) {
                // The last row takes the list height minus the summed heights of rows currentIndex
                // to the end: with a list 1000 high and 700 summed, it gets 300; when the sum is
                // 1000 or more it gets 0.
                if (i == itemCount - 1) {
                    // Высота последнего элемента дополняет суммарную высоту элементов,
                    // начиная с текущего, до высоты списка
                    val lastItemHeight =
                        (currentIndex until itemCount).sumOf { viewTypeHeights[getItemViewType(it)] ?: 0 }
                    val listViewHeight = listView?.height ?: 0
                    viewHolder.itemView.updateLayoutParams {
                        height = if (lastItemHeight < listViewHeight) listViewHeight - lastItemHeight else 0
                    }
                } else {
                    viewHolder.itemView.run {
                        // Measures at the list's exact width with unlimited height to get the
                        // row's natural height. The latest measured row of each view type sets
                        // that type's stored height.
                        measure(
                            View.MeasureSpec.makeMeasureSpec(
                                /* size =  */ listView?.width ?: 0,
                                /* mode =  */ View.MeasureSpec.EXACTLY
                            ),
                            View.MeasureSpec.makeMeasureSpec(
                                /* size =  */ 0,
                                /* mode =  */ View.MeasureSpec.UNSPECIFIED
                            )
                        )
                    }.also {
                        viewTypeHeights[viewHolder.itemViewType] = viewHolder.itemView.measuredHeight
                    }
                }
            }
            // Content is bound by the base adapter after the row's size has been handled.
            super.onBindViewHolder(viewHolder, i)
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            // Kept so bind-time measuring can read the list's width and height.
            listView = recyclerView
        }

        // Метод, возвращающий оффсет айтема в списке относительно идентификатора графика
        fun offsetOfItem(scheduleId: Int): Int {
            // With counts 3, 5 and 2 for ids 10, 11 and 12, id 12 returns 3 + 5 = 8. An unknown id
            // returns 0, the top of the list.
            var offset = 0
            items.forEach { item ->
                if (item.scheduleId == scheduleId) {
                    return offset
                } else {
                    offset += item.itemsCount
                }
            }
            return 0
        }
    }

    companion object {
        private const val ARG_LOAN_ID = "ARG_LOAN_ID"
        private const val ARG_CURRENCY = "ARG_CURRENCY"
    }

    /**
     * Вспомогательный класс для плавной прокрутки с позиции айтема
     */
    private class SmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        /**
         * Aligns the target row's top with the top of the list, rather than scrolling only until
         * the row is just visible.
         */
        override fun getVerticalSnapPreference(): Int = LinearSmoothScroller.SNAP_TO_START
    }

    /** Scrolls the schedule list to [offset], the row the first unpaid payment starts at. */
    fun scrollToOffset(offset: Int) {
        // Goes through startSmoothScrollTo, so the scroll listener does not change the checked
        // chip during this scroll.
        startSmoothScrollTo(offset)
    }
}
