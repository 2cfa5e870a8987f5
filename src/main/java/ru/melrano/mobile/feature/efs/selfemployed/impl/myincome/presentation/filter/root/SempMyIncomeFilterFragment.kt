/*
 * Builds a filter screen for the income receipt list, with a group of period chips and a group of
 * product chips, each cleared and rebuilt from a flow of a fragment-scoped FilterViewModel. On
 * view creation it seeds that model from the filter state of the activity-shared
 * MyIncomeViewModel, then collects both flows. Chip taps push selections back into the filter
 * model. Custom periods go through a calendar activity launched for result. The apply and reset
 * buttons, like the toolbar arrow, end by notifying the host activity through SelectionListener.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.filter.root

import selfemployed.analytics.MyIncomeReceiptListView
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import theme.ColorResolver
import com.google.android.material.chip.Chip
import filter.PeriodFilterType
import filter.ProductItem
import myincome.filter.FilterViewModel
import myincome.MyIncomeViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import locator.ServiceLocator
import resources.DrawableResources
import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.feature.efs.selfemployed.impl.R
import ru.melrano.mobile.feature.efs.selfemployed.impl.databinding.SempMyIncomeFilterFragmentBinding
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.di.SempMyIncomeInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.filter.SempCalendarPeriodItem
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.filter.selectperiod.SempMyIncomeCalendarActivity
import models.MyIncomeScreenState
import theme.ThemeColors

class SempMyIncomeFilterFragment : CoreFragment() {

    /**
     * Registered as a field initializer so registration happens before the fragment is created, as
     * the Activity Result API requires; each returned result goes to selectCalendarPeriod.
     */
    private val calendarLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::selectCalendarPeriod)

    internal lateinit var filterViewModel: FilterViewModel
    internal lateinit var myIncomeViewModel: MyIncomeViewModel

    internal lateinit var featureHelper: MyIncomeReceiptListView

    private lateinit var binding: SempMyIncomeFilterFragmentBinding
    private lateinit var scope: LifecycleCoroutineScope

    /**
     * filterViewModel lives in this fragment's own store, so pending choices last only as long as
     * the fragment. myIncomeViewModel lives in the activity's store and is shared with whatever
     * else the activity hosts.
     */
    override fun resolveDependencies() {
        val serviceLocator = ServiceLocator.FeatureLocator.get(SempMyIncomeInnerApi::class.java)

        filterViewModel = ViewModelProvider(viewModelStore, serviceLocator.getPeriodSelector())
            .get(FilterViewModel::class.java)
        myIncomeViewModel = ViewModelProvider(requireActivity(), serviceLocator.getReceiptActions())
            .get(MyIncomeViewModel::class.java)

        featureHelper = serviceLocator.myIncomeAnalytics
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SempMyIncomeFilterFragmentBinding.bind(
            inflater.inflate(
                R.layout.semp_my_income_filter_fragment,
                container,
                false
            )
        )

        // The coroutines use the fragment's lifecycle scope, but each one collects inside
        // repeatOnLifecycle of the view lifecycle, so collection is tied to the view and restarts
        // if the view lifecycle reaches CREATED again.
        scope = lifecycle.coroutineScope

        with(binding.toolbar) {
            navigationIcon = DrawableResources.getDrawable(requireContext(), R.drawable.common_ic_arrow_back_24)?.apply {
                setColorFilter(
                    ThemeColors.resolve(R.attr.colorPrimary, requireContext())
                )
            }
            // The arrow does not pop anything itself; it only notifies the activity, and does
            // nothing if the activity doesn't implement SelectionListener.
            setNavigationOnClickListener {
                (requireActivity() as? SelectionListener)?.onPeriodPicked()
            }
            setTitle(R.string.semp_my_income_filter_title)
            setTitleTextAppearance(requireContext(), R.style.SempMyIncomeToolbarTitle)
            setNavigationContentDescription(R.string.core_activity_custom_message_close)
        }

        // Runs on every view creation and overwrites the filter model with the shared state. There
        // is no else branch, so any other screen state leaves the filter model unseeded. Receipt
        // state seeds only the period and hides the product section; transfer state seeds both.
        when (myIncomeViewModel.screenState.value) {
            is MyIncomeScreenState.CreatedReceiptsState -> {
                filterViewModel.selectPeriod(myIncomeViewModel.filterState.value.periodFilterType)
                binding.secondChipGroup.isVisible = false
                binding.secondText.isVisible = false
            }
            is MyIncomeScreenState.InTransferState -> {
                filterViewModel.selectPeriod(myIncomeViewModel.filterState.value.periodFilterType)
                filterViewModel.selectProduct(myIncomeViewModel.filterState.value.productFilterType)
            }
        }

        // Two separate launches are needed because collect suspends until its flow ends, so one
        // coroutine could not follow both flows.
        scope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                filterViewModel.periods
                    .onEach(::handlePeriodsFilterType)
                    .collect()
            }
        }

        scope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                filterViewModel.products
                    .onEach(::handleProductsFilterType)
                    .collect()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // saveFilterState may return null; then nothing is applied, but the activity is still
        // notified.
        binding.buttons.setFirstButtonClickListener {
            with(myIncomeViewModel) {
                filterViewModel.saveFilterState()?.let { applyFilter(it) }
            }
            (requireActivity() as? SelectionListener)?.onPeriodPicked()
        }
        binding.buttons.setSecondButtonClickListener {
            // Reset clears only the filter model; the shared model's filter is left as it was.
            filterViewModel.clearFilterState()
            (requireActivity() as? SelectionListener)?.onPeriodPicked()
        }

        // Moves accessibility focus to the toolbar so a screen reader starts from the title.
        binding.toolbar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    private fun handlePeriodsFilterType(periods: List<PeriodFilterType>) {
        // Clearing first keeps each emission from appending a second copy of the chips. Single,
        // required selection means tapping the checked chip can't leave the group empty.
        binding.firstChipGroup.removeAllViews()
        binding.firstChipGroup.isSingleSelection = true
        binding.firstChipGroup.isSelectionRequired = true

        binding.firstText.text = myIncomeViewModel.pageInfo?.filterPage?.periodTitle ?: ""
        periods.forEach { period ->
            val chip = Chip(requireContext())

            chip.text = period.item().text
            chip.isClickable = true
            chip.isCheckable = true
            // Set before the change listener is attached, so building the chips never calls
            // selectPeriod.
            chip.isChecked = period.item().selected

            chip.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    filterViewModel.selectPeriod(period)
                }
            }

            // The chosen period gets a close icon, but both the icon and the chip body open the
            // calendar instead of clearing the choice, so a tap edits the period.
            if (chip.isChecked) {
                chip.closeIconResource = R.drawable.ic_material_close_14_tint
                chip.isCloseIconVisible = true
                chip.setOnCloseIconClickListener {
                    openCalendar()
                }
                chip.setOnClickListener {
                    openCalendar()
                }
            }

            binding.firstChipGroup.addView(chip)
        }

        // The calendar chip is always appended, even for an empty list; a missing label becomes an
        // empty string.
        binding.firstChipGroup.addView(createFilterChip(myIncomeViewModel.pageInfo?.filterPage?.choosePeriod ?: "") {
            openCalendar()
        })
    }

    private fun handleProductsFilterType(products: List<ProductItem>) {
        binding.secondChipGroup.removeAllViews()
        binding.secondChipGroup.isSingleSelection = true
        binding.secondChipGroup.isSelectionRequired = true

        binding.secondText.text = myIncomeViewModel.pageInfo?.filterPage?.productsTitle ?: ""
        products.forEachIndexed { index, productItem ->
            val chip = Chip(requireContext())

            chip.text = productItem.text
            chip.isClickable = true
            chip.isCheckable = true
            chip.isChecked = productItem.selected

            chip.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    filterViewModel.selectProduct(productItem)
                }
            }

            // On the selected product, both the close icon and the chip body release the product
            // instead of opening a picker.
            if (chip.isChecked) {
                chip.closeIconResource = R.drawable.ic_material_close_14_tint
                chip.isCloseIconVisible = true
                chip.setOnCloseIconClickListener {
                    filterViewModel.releaseProduct()
                }
                chip.setOnClickListener {
                    filterViewModel.releaseProduct()
                }
            }

            // Only the first three products are shown, plus the selected one
            if (index < 3 || productItem.selected) {
                // Example: with five products and index 4 selected, indices 0, 1, 2 and 4 are
                // added. If index 1 is selected instead, only indices 0, 1 and 2 are added.
                binding.secondChipGroup.addView(chip)
            }
        }

        // The chip that opens the full product filter appears only when there is at least one
        // product.
        if (products.isNotEmpty()) {
            binding.secondChipGroup.addView(createFilterChip(label = myIncomeViewModel.pageInfo?.filterPage?.chooseProduct ?: "") {
                featureHelper.goToProductTypeFilter(viewLifecycleOwner)
            })
        }
    }

    /**
     * The chip is not checkable, so it never takes part in the group's single selection; a tap
     * only runs the action.
     */
    private fun createFilterChip(label: String, action: () -> Unit) =
        Chip(requireContext()).apply {
            text = label
            isClickable = false
            isCheckable = false
            chipBackgroundColor = ColorStateList.valueOf(
                ColorResolver.resolve(R.attr.staticColorOrangeBg, context)
            )

            setTextAppearance(R.style.SempMyIncomeFirstLevelChip_Blue)

            setOnClickListener {
                action()
            }
        }

    private fun openCalendar() {
        val activity = requireActivity()
        val factory = filterViewModel.periodFactory
        // With no period chosen yet, the factory's default period is used to seed the calendar.
        val filter = filterViewModel.periodFilter ?: factory.defaultPeriod()
        val isCustom = filter is PeriodFilterType.CustomPeriod

        // A custom period reopens on its own chosen bounds, and a preset passes its own range. The
        // last two arguments are the limits passed to the calendar.
        val period = SempCalendarPeriodItem(
            if (isCustom) filter.startPeriod else filter.item().start,
            if (isCustom) filter.endPeriod else filter.item().end,
            factory.calendarStart,
            factory.customEnd
        )

        // The calendar activity must return its result under this same key, which
        // selectCalendarPeriod reads.
        calendarLauncher.launch(
            Intent(activity, SempMyIncomeCalendarActivity::class.java)
                .putExtra("CALENDAR_PERIOD_KEY", period)
        )
    }

    private fun selectCalendarPeriod(result: ActivityResult) {
        // A cancelled calendar, missing data or an extra of another type returns early and leaves
        // the filter unchanged.
        val period = result.data?.getParcelableExtra("CALENDAR_PERIOD_KEY") as? SempCalendarPeriodItem ?: return
        // The returned item is handed over whole; its bounds become the custom period in the
        // filter model.
        filterViewModel.setCustomPeriod(period)
    }

    /**
     * Implemented by the host activity; the toolbar arrow and both buttons call it to report that
     * the user has left the filter screen.
     */
    interface SelectionListener {
        fun onPeriodPicked()
    }
}
