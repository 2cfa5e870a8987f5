/*
 * Shows a single loan's header as a child of LoanInfoFragment. It binds both the parent's shared
 * LoanInfoViewModel and a header view model that the parent creates. resolveDependencies must run
 * before onCreateView, because onCreateView reads both lateinit fields.
 */
package ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.v2

import locator.ServiceLocator
import loaninfo.LoanInfoHeaderViewModel
import loaninfo.LoanInfoViewModel
import app.loan.LoanType
import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.feature.efs.loan.api.di.EfsLoanFeatureApi
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanFragmentLoanInfoHeaderBinding
import ru.melrano.mobile.feature.efs.loan.impl.di.main.EfsLoanFeatureInnerApi
import ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.v2.LoanInfoFragment.Companion.ARG_LOAN_ID
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider

class LoanInfoHeaderFragment : CoreFragment() {

    private lateinit var viewModel: LoanInfoHeaderViewModel
    /**
     * The parent screen's instance, not a new one, so both bindings see the same state.
     */
    private lateinit var parentViewModel: LoanInfoViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return EfsLoanFragmentLoanInfoHeaderBinding.inflate(
            inflater,
            null,
            false
        ).apply {
            infoData = parentViewModel
            headerData = viewModel
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun resolveDependencies() {
        super.resolveDependencies()
        val inner = ServiceLocator.getFeatureApi(EfsLoanFeatureApi::class.java, EfsLoanFeatureInnerApi::class.java)
        // Uses the parent's argument key. A missing id throws IllegalStateException.
        val loanId = checkNotNull(arguments?.getString(ARG_LOAN_ID))
        // requireParentFragment throws IllegalStateException unless this fragment is nested.
        // Scoping to the parent returns the instance LoanInfoFragment holds.
        parentViewModel = ViewModelProvider(requireParentFragment(), inner.getLoanInfoViewModelFactory())[LoanInfoViewModel::class.java]
        // The type is always DEFAULT, whatever loanType the parent holds. The cast throws
        // ClassCastException if another view model type comes back.
        viewModel = parentViewModel.createHeaderViewModel(loanId, LoanType.DEFAULT) as LoanInfoHeaderViewModel
    }
}
