/*
 * Builds a loan details screen with a collapsing toolbar, two linked pagers of loan pages and a
 * page indicator, all driven by LoanInfoViewModel. resolveDependencies fills the view model, the
 * page fragment factories, the dialog router and the analytics plugin. onAttach reads the
 * arguments, and onCreateView binds the view model. onViewCreated shows a placeholder page,
 * observes the header, pages and dialog queue, then requests the data. Each new page list goes
 * through setupPagers. setupPagers rebuilds both adapters, picks the start page and writes the
 * chosen loan id back to the view model.
 */
package ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.v2

import locator.ServiceLocator
import loaninfo.LoanInfoIntent
import loaninfo.LoanInfoViewModel
import loananalytics.AnalyticsPlugin
import app.loan.LoanHeader
import app.loan.LoanType
import app.loan.ui.LoanInfoColorRunnable
import app.loans.pager.LoanFallbackPagerAdapter
import app.loans.pager.LoanPagerAdapter
import app.loanpayment.DialogRouter
import app.fragments2.FragmentFactory
import dependencies.DependencyOwner
import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.core.view.SyncedViewPager
import ru.melrano.mobile.core.view.ViewPagerAdapterWrapper
import ru.melrano.mobile.feature.efs.loan.api.di.EfsLoanFeatureApi
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanFragmentLoanInfoSummaryBinding
import ru.melrano.mobile.feature.efs.loan.impl.R
import ru.melrano.mobile.feature.efs.loan.impl.di.main.EfsLoanFeatureInnerApi
import theme.ColorResolver
import android.animation.ArgbEvaluator
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

class LoanInfoFragment : CoreFragment(), DependencyOwner {

    /**
     * The loan this screen was opened for. It is the id for every load request, and it is the page
     * setupPagers looks for when real pages arrive.
     */
    private lateinit var initialLoanId: String
    /**
     * Stays DEFAULT when the argument is absent. It chooses the leave event in onDetach and the
     * types that count as a match in setupPagers.
     */
    private var loanType: LoanType = LoanType.DEFAULT
    /**
     * Non-null only between onCreateView and onDestroyView. Every later use goes through ?., so
     * calls outside that window change no views.
     */
    private var binding: EfsLoanFragmentLoanInfoSummaryBinding? = null


    lateinit var viewModel: LoanInfoViewModel
    /**
     * Keyed by loan type and passed unchanged to both pager adapters.
     */
    private lateinit var fragmentFactories: Map<LoanType, FragmentFactory>

    private lateinit var router: DialogRouter
    private lateinit var analyticPlugin: AnalyticsPlugin

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws IllegalStateException if the fragment was created without ARG_LOAN_ID.
        initialLoanId = checkNotNull(arguments?.getString(ARG_LOAN_ID))
        // From API 33 the typed getSerializable overload is used. Older versions use the
        // deprecated untyped call plus a cast. Both fall back to DEFAULT.
        loanType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(ARG_LOAN_TYPE, LoanType::class.java) ?: LoanType.DEFAULT
        } else {
            @Suppress("DEPRECATION") ((arguments?.getSerializable(ARG_LOAN_TYPE) ?: LoanType.DEFAULT) as LoanType)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EfsLoanFragmentLoanInfoSummaryBinding.inflate(
            inflater,
            null,
            false
        ).apply {
            // viewModel is lateinit, so resolveDependencies must have run by now, or this access
            // throws UninitializedPropertyAccessException.
            infoData = viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        // Inflated without a parent, so the framework attaches the returned root itself.
        return binding?.root!!
    }

    override fun onDestroyView() {
        // Dropped before the view goes, so the fragment keeps no views it no longer shows.
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Help-with-loan screens report their own leave event instead of the general one.
        if (loanType == LoanType.HELP_WITH_LOAN) {
            analyticPlugin.onHelpWithLoanLeft()
        } else {
            analyticPlugin.onLoanInfoLeft()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appBar = binding?.appBar
        val evaluator = ArgbEvaluator()
        val color1 = ColorResolver.resolveColor(2130970794, requireContext())
        val color2 = ColorResolver.resolveColor(2130970793, requireContext())
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding?.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        // Posting queues the runnable on the app bar's message queue, so it runs after the current
        // setup completes.
        appBar?.post(LoanInfoColorRunnable(appBar, this, evaluator, color1, color2))

        val activity = requireActivity()
        val fragmentManager = activity.supportFragmentManager
        binding?.let { binding ->
            val secondaryViewPager = binding.secondaryPager
            val primaryViewPager = binding.primaryPager
            // Links the pagers before any adapter exists. Later setupPagers calls re-arm the
            // callback only on the secondary pager.
            SyncedViewPager.link(secondaryViewPager, primaryViewPager)
            secondaryViewPager.setOnPageSelectedCallbackInvokingOnce(true)
            primaryViewPager.setOnPageSelectedCallbackInvokingOnce(true)
        }

        // Placeholder page shown until the real loans arrive
        val fakeLoan = LoanHeader(
            id = "", type = loanType, title = getString(R.string.efs_loan_info_placeholder_title)
        )
        // The placeholder has id "" and type loanType, so it matches loanId "" at index 0, and
        // selectedLoanId is briefly "".
        setupPagers("", listOf(fakeLoan))

        viewModel.header.observe(viewLifecycleOwner) {
            updateHeader(it)
        }

        viewModel.pages.observe(viewLifecycleOwner) { pages ->
            updatePages(pages, fragmentManager)
        }
        // Dialogs go through the activity's fragment manager, not childFragmentManager.
        viewModel.queue.observe(viewLifecycleOwner) { queue ->
            router.processQueue(queue, fragmentManager)
        }
        viewModel.dispatch(LoanInfoIntent.LoadLoanInfo(initialLoanId))
    }

    /**
     * Lets other code repeat the first request, always for initialLoanId.
     */
    fun loadLoanInfo() {
        viewModel.dispatch(LoanInfoIntent.LoadLoanInfo(initialLoanId))
    }

    override fun resolveDependencies() {
        super.resolveDependencies()
        val inner = ServiceLocator.getFeatureApi(EfsLoanFeatureApi::class.java, EfsLoanFeatureInnerApi::class.java)
        fragmentFactories = inner.getLimitsByType()
        // Scoped to this fragment, so child fragments that ask their parent's ViewModelProvider
        // get this same instance.
        viewModel = ViewModelProvider(this, inner.getLoanInfoViewModelFactory())[LoanInfoViewModel::class.java]
        router = inner.getRouter()
        analyticPlugin = inner.getFormProvider()
    }

    /** The collapsed app bar names the loan shown. */
    private fun updateHeader(header: LoanHeader) {
        binding?.collapsingToolbar?.title = header.title
    }

    /** The loaded loans replace the pages (on [fragmentManager]'s screen), starting on the loan the screen was opened for. */
    private fun updatePages(pages: List<LoanHeader>, fragmentManager: FragmentManager) {
        // Always aims at initialLoanId, so every new page list starts again on the loan the screen
        // was opened for.
        setupPagers(initialLoanId, pages)
    }

    fun setupPagers(loanId: String, loans: List<LoanHeader>) {

        // The two car loan types count as one. A screen opened as CARLOAN still finds a page typed
        // EKP_CAR_LOAN with the same id.
        val acceptedTypes = if (loanType == LoanType.EKP_CAR_LOAN || loanType == LoanType.CARLOAN) {
            listOf(LoanType.EKP_CAR_LOAN, LoanType.CARLOAN)
        } else {
            listOf(loanType)
        }

        // Falls back to the first page when no loan matches
        val firstSuitablePosition = loans
            .indexOfFirst { it.id == loanId && it.type in acceptedTypes }
            .coerceAtLeast(0)

        binding?.let {
            val secondaryViewPager = it.secondaryPager
            // Both pagers get the same list, factories and start position. Only the secondary one
            // uses the fallback adapter.
            secondaryViewPager.setPagerAdapter(
                LoanFallbackPagerAdapter(
                    childFragmentManager,
                    loans,
                    fragmentFactories
                ), firstSuitablePosition
            )
            it.primaryPager.setPagerAdapter(
                LoanPagerAdapter(
                    childFragmentManager,
                    loans,
                    fragmentFactories
                ), firstSuitablePosition
            )
            // Removes the listener from the previous call, so repeated setups don't stack
            // listeners bound to old lists.
            secondaryViewPager.clearOnPageChangeListeners()
            val adapterWrapper = ViewPagerAdapterWrapper(secondaryViewPager)
            it.pageIndicator.setCustomViewPagerAdapter(adapterWrapper)
            secondaryViewPager.setOnPageSelectedCallbackInvokingOnce(true)
            secondaryViewPager.addOnPageChangeListener(LoanInfoPageListener(this, loans))
        }
        // Runs even when binding is null. It needs a non-empty list, because with no loans the
        // position is 0 and this index throws.
        viewModel.selectedLoanId.value = loans[firstSuitablePosition].id
    }

    companion object {
        /**
         * Also read by LoanInfoHeaderFragment for the same id.
         */
        const val ARG_LOAN_ID: String = "ARG_LOAN_ID"
        const val ARG_LOAN_TYPE: String = "ARG_LOAN_TYPE"
    }
}
