/*
 * Shows the header of a loan's info screen. resolveDependencies reads the loan id, gets
 * LoanInfoViewModel scoped to the parent fragment and asks it for a header view model of type
 * HELP_WITH_LOAN. onCreateView binds that view model to the inflated layout. Unlike
 * OrderInfoBodyFragment, it sends no Load event and observes no events.
 */
package ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import locator.ServiceLocator
import app.loan.LoanType
import loaninfo.LoanInfoViewModel
import loanviewmodel.OrderInfoHeaderViewModel
import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.feature.efs.loan.api.di.EfsLoanFeatureApi
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanFragmentOrderInfoHeaderBinding
import ru.melrano.mobile.feature.efs.loan.impl.di.main.EfsLoanFeatureInnerApi

/**
 * Фрагмент экрана с хедером данных заявки.
 */
class OrderInfoHeaderFragment : CoreFragment() {

    /**
     * Must be set by resolveDependencies before onCreateView reads it, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mViewModel: OrderInfoHeaderViewModel

    override fun resolveDependencies() {
        super.resolveDependencies()
        val efsLoanInnerApi = ServiceLocator.getFeatureApi(
            EfsLoanFeatureApi::class.java,
            EfsLoanFeatureInnerApi::class.java
        )

        // A missing ARG_LOAN_ID argument throws IllegalStateException.
        val loanId = arguments?.getString("ARG_LOAN_ID") ?: error("Required value was null.")
        // requireParentFragment throws IllegalStateException when this fragment has no parent
        // fragment.
        val parentViewModel = ViewModelProvider(
            requireParentFragment(),
            efsLoanInnerApi.loanInfoViewModelFactory
        )[LoanInfoViewModel::class.java]
        // The cast throws ClassCastException if the parent returns another header view model type
        // for this loan type.
        mViewModel = parentViewModel.createHeaderViewModel(
            loanId,
            LoanType.HELP_WITH_LOAN
        ) as OrderInfoHeaderViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = EfsLoanFragmentOrderInfoHeaderBinding.inflate(inflater, null, false).apply {
            model = mViewModel
            // Bound values stop updating once the view is destroyed, even while the fragment
            // remains.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }
}
