/*
 * Shows the body of an order's info screen inside a parent fragment. resolveDependencies gets
 * LoanInfoViewModel scoped to the parent fragment, so fragments under the same parent share one
 * instance. It asks that instance to create a body view model for the order id with
 * LoanType.HELP_WITH_LOAN, then sends it a Load event. The view model's events are observed only
 * between onResume and onPause.
 */
package ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import observer.FragmentEventObserver
import app.loan.ui.FocusAccessibilityListener
import app.loanpayment.DialogRouter
import analytics.AnalyticsPlugin
import locator.ServiceLocator
import app.loan.LoanType
import loanviewmodel.OrderInfoBodyEvent
import loaninfo.LoanInfoViewModel
import loanviewmodel.OrderInfoBodyViewModel
import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.feature.efs.loan.api.di.EfsLoanFeatureApi
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanFragmentOrderInfoBodyBinding
import ru.melrano.mobile.feature.efs.loan.impl.di.main.EfsLoanFeatureInnerApi

class OrderInfoBodyFragment : CoreFragment() {

    /**
     * A single observer instance is kept, so the removeObserver call in onPause detaches exactly
     * the observer that onResume attached.
     */
    private val observer = FragmentEventObserver(this, 1)

    private lateinit var featureComponent: AnalyticsPlugin

    private lateinit var apiComponent: DialogRouter

    private lateinit var viewModel: OrderInfoBodyViewModel

    private lateinit var parentViewModel: LoanInfoViewModel

    override fun resolveDependencies() {
        super.resolveDependencies()
        val efsLoanInnerApi = ServiceLocator.getFeatureApi(
            EfsLoanFeatureApi::class.java,
            EfsLoanFeatureInnerApi::class.java
        )

        // requireParentFragment throws IllegalStateException if this fragment is not nested in
        // another fragment.
        parentViewModel = ViewModelProvider(
            requireParentFragment(),
            efsLoanInnerApi.loanInfoViewModelFactory
        )[LoanInfoViewModel::class.java]
        apiComponent = efsLoanInnerApi.getRouter()
        // The cast throws ClassCastException if the parent returns some other body view model type
        // for this loan type.
        viewModel = parentViewModel.createBodyViewModel(
            arguments?.getString("ARG_ORDER_ID") ?: error("Required value was null."),
            LoanType.HELP_WITH_LOAN
        ) as OrderInfoBodyViewModel
        // The id for Load is read back from the view model's orderId rather than from the argument
        // passed above.
        viewModel.onEvent(OrderInfoBodyEvent.Load(viewModel.orderId))
        featureComponent = efsLoanInnerApi.getFormProvider()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = EfsLoanFragmentOrderInfoBodyBinding.inflate(inflater, null, false).apply {
            model = viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Detaching while paused means no events reach the observer until the next onResume.
        viewModel.events.removeObserver(observer)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the observer is attached again after each pause.
        viewModel.events.observe(viewLifecycleOwner, observer)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().run {
            // The listener goes on the activity's fragment manager, so it receives back stack
            // changes from all fragments there, not only from this one's children.
            supportFragmentManager.addOnBackStackChangedListener(FocusAccessibilityListener(supportFragmentManager))
        }
    }
}
