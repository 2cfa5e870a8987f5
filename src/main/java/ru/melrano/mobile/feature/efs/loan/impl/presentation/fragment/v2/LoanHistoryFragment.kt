/*
 * Shows a loan's history screen and keeps the activity status bar in the theme's color while the
 * fragment is attached. The view model comes from the feature's factory. The loan id is read from
 * arguments in onAttach and sent to the view model as Init once the view exists. The status bar
 * color is saved and replaced in onAttach, then restored in onDetach. Between onCreateView and
 * onDestroyView the layout is bound to the view model, and the toolbar becomes the host's action
 * bar.
 */
package ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.v2

import host.HostContext
import locator.ServiceLocator
import theme.ColorResolver
import dH2.LoanHistoryActions
import dH2.LoanHistoryViewModel
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.lifecycle.ViewModelProvider
import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.feature.efs.loan.R
import ru.melrano.mobile.feature.efs.loan.api.di.EfsLoanFeatureApi
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanFragmentLoanHistoryBinding
import ru.melrano.mobile.feature.efs.loan.impl.di.main.EfsLoanFeatureInnerApi

class LoanHistoryFragment : CoreFragment() {

    /**
     * Non-null only from onCreateView to onDestroyView, so the fragment keeps no reference to a
     * destroyed view hierarchy.
     */
    private var binding: EfsLoanFragmentLoanHistoryBinding? = null

    private lateinit var loanHistoryViewModel: LoanHistoryViewModel
    private lateinit var loanId: String

    /**
     * Holds the activity's color from before onAttach replaced it, and onDetach writes it back; it
     * is 0 until onAttach runs.
     */
    @ColorInt
    private var statusBarColor: Int = 0

    override fun resolveDependencies() {
        val featureApi: EfsLoanFeatureInnerApi = ServiceLocator.getFeature(
            EfsLoanFeatureApi::class.java, EfsLoanFeatureInnerApi::class.java
        )
        loanHistoryViewModel = ViewModelProvider(this, featureApi.loanHistoryViewModelFactory).get(LoanHistoryViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throws IllegalStateException when the arguments or "ARG_LOAN_ID" are missing, so the
        // fragment cannot reach onViewCreated without an id.
        loanId = checkNotNull(arguments?.getString("ARG_LOAN_ID"))
        // Must run before the next line: swapping them would save the theme color and never
        // restore the original.
        statusBarColor = requireActivity().window.statusBarColor
        activity?.window?.statusBarColor = ColorResolver.getThemeColor(R.attr.attrColorStatusbar, requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EfsLoanFragmentLoanHistoryBinding.inflate(inflater, container, false).apply {
            // Data-binding updates from LiveData only with a lifecycle owner, and the view's owner
            // stops them when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            vm = loanHistoryViewModel
        }
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        requireActivity().window.statusBarColor = statusBarColor
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loanHistoryViewModel.historyEvents.observe(viewLifecycleOwner) { }

        (activity as? HostContext)?.let { hostActivity ->
            hostActivity.setSupportActionBar(binding?.toolbar)
            hostActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // Sent on each onViewCreated, so a recreated view sends Init again.
        loanHistoryViewModel.handleAction(LoanHistoryActions.Init(loanId))
    }
}
