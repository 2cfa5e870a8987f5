/*
 * Shows the body of a loan info screen and turns its view model's streams into navigation. The
 * body view model is built by the LoanInfoViewModel scoped to the parent fragment, for the
 * argument loan id and LoanType.DEFAULT. viewState values go to openAction only while the fragment
 * is resumed, with at most one every 500 ms. Parent repayment info, view model events, promotions
 * and settings events are observed for the view's lifetime. They are routed to the router, the car
 * loan feature or the form provider.
 */
package ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.v2

import locator.ServiceLocator
import app.loan.ui.BackStackAccessibilityListener
import app.loanpayment.DialogRouter
import iF2.AnalyticsPlugin
import app.loan.LoanType
import bb2.CarLoanFeature
import dH2.LoanInfoBodyViewModel
import loaninfo.LoanInfoViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.feature.efs.carloan.api.di.newcalc.CarLoanFeatureApi
import ru.melrano.mobile.feature.efs.loan.api.di.EfsLoanFeatureApi
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanFragmentLoanInfoBodyBinding
import ru.melrano.mobile.feature.efs.loan.impl.di.main.EfsLoanFeatureInnerApi

class LoanInfoBodyFragment : CoreFragment() {

    private lateinit var viewModel: LoanInfoBodyViewModel
    private lateinit var parentViewModel: LoanInfoViewModel
    private lateinit var analytics: DialogRouter
    private lateinit var settings: AnalyticsPlugin
    private lateinit var carLoanFeature: CarLoanFeature

    /**
     * Starting 500 ms in the past makes the first check pass, since the difference is already at
     * least 500.
     */
    private var lastClickTime = System.currentTimeMillis()-500L // чтобы сразу можно было нажать

    // Observed only while the fragment is resumed
    private val observer = Observer<Any?> { action ->
        with(System.currentTimeMillis()) {
            // Drops values arriving under 500 ms after the last forwarded one: forwarded at 1000,
            // one at 1300 is dropped (300), one at 1600 passes and becomes the new reference;
            // dropped values never move lastClickTime.
            if(this-lastClickTime < 500){
                return@Observer
            }
            lastClickTime = this
        }
        analytics.openAction(requireActivity(), action)
    }

    override fun resolveDependencies() {
        super.resolveDependencies()
        val efsLoanFeatureInnerApi: EfsLoanFeatureInnerApi =
            ServiceLocator.getFeature(
                EfsLoanFeatureApi::class.java,
                EfsLoanFeatureInnerApi::class.java
            )
        val parentFragment = requireParentFragment()
        // Using the parent fragment as owner returns the same LoanInfoViewModel instance the
        // parent gets with this class, not a new one per body.
        parentViewModel = ViewModelProvider(
            parentFragment,
            efsLoanFeatureInnerApi.loanInfoViewModelFactory
        )[LoanInfoViewModel::class.java]
        analytics = efsLoanFeatureInnerApi.getRouter()
        val loanId = checkNotNull(arguments?.getString("ARG_LOAN_ID"))
        // The cast throws ClassCastException if createBodyViewModel returns another type.
        viewModel = parentViewModel.createBodyViewModel(loanId, LoanType.DEFAULT) as LoanInfoBodyViewModel
        settings = efsLoanFeatureInnerApi.getFormProvider()
        val carLoanFeatureApi = ServiceLocator.FeatureLocator.getFeature(
            CarLoanFeatureApi::class.java
        )
        carLoanFeature = carLoanFeatureApi.getCarLoanFeature()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return EfsLoanFragmentLoanInfoBodyBinding.inflate(inflater)
            .apply {
                setData(viewModel)
                lifecycleOwner = viewLifecycleOwner
            }.root
    }

    /**
     * Paired with onResume: values set while paused reach no one, and each resume adds the
     * observer afresh, so LiveData delivers its current value again if one is set.
     */
    override fun onPause() {
        super.onPause()
        viewModel.viewState.removeObserver(observer)
    }

    override fun onResume() {
        super.onResume()
        viewModel.viewState.observe(viewLifecycleOwner, observer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val loanId = checkNotNull(arguments?.getString("ARG_LOAN_ID"))
        // The activity's fragment manager, also passed to openScreen and showForm below, not this
        // fragment's child manager.
        val fragmentManager = requireActivity().supportFragmentManager
        fragmentManager.addOnBackStackChangedListener(
            BackStackAccessibilityListener(fragmentManager)
        )


        // Requests raised on the parent view model open repayment from this fragment, with this
        // fragment's loan id.
        parentViewModel.showRepaymentInfo.observe(viewLifecycleOwner) { repaymentInfo ->
            analytics.openRepayment(requireActivity(), loanId, repaymentInfo)
        }

        viewModel.events.observe(viewLifecycleOwner) { event ->
            analytics.openScreen(fragmentManager, loanId, event)
        }

        viewModel.promotionEvents.observe(viewLifecycleOwner) { promotion ->
            carLoanFeature.openPromotion(requireContext(), loanId, promotion)
        }

        // The emitted value is unused; any emission opens the form.
        viewModel.settingsEvents.observe(viewLifecycleOwner) {
            settings.showForm(fragmentManager)
        }
    }
}
