/*
 * Shows an about screen for one order. resolveDependencies reads the order id from the arguments,
 * gets OrderAboutViewModel from the feature API's factory and sends it a Load event. onCreateView
 * then inflates a data-bound layout whose model is that view model. The binding exists only from
 * onCreateView until onDestroyView, and onViewCreated makes its toolbar the host activity's action
 * bar with an up button.
 */
package ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import host.HostContext
import locator.ServiceLocator
import loanviewmodels.OrderAboutViewModel
import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.feature.efs.loan.api.di.EfsLoanFeatureApi
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanFragmentOrderAboutBinding
import ru.melrano.mobile.feature.efs.loan.impl.di.main.EfsLoanFeatureInnerApi

/**
 * Фрагмент экрана с информацией о сервисе.
 */
class OrderAboutFragment : CoreFragment() {

    /**
     * Nullable so the view hierarchy can be released in onDestroyView while the fragment itself
     * lives on.
     */
    private var binding: EfsLoanFragmentOrderAboutBinding? = null

    private lateinit var viewModel: OrderAboutViewModel

    override fun resolveDependencies() {
        super.resolveDependencies()
        val api = ServiceLocator.getFeatureApi(
            EfsLoanFeatureApi::class.java,
            EfsLoanFeatureInnerApi::class.java
        )

        // A missing ARG_ORDER_ID argument throws IllegalStateException instead of loading with no
        // id.
        val orderId = arguments?.getString("ARG_ORDER_ID") ?: error("Required value was null.")

        // Scoped to this fragment, so later calls while the fragment lives get the same instance
        // back.
        viewModel = ViewModelProvider(this, api.orderAboutViewModelFactory)[OrderAboutViewModel::class.java]

        viewModel.onEvent(OrderAboutViewModel.Event.Load(orderId))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val newBinding = EfsLoanFragmentOrderAboutBinding.inflate(inflater, container, false).apply {
            model = viewModel
            // Tying observers to the view's lifecycle stops bound updates when the view is
            // destroyed, even if the fragment remains.
            lifecycleOwner = viewLifecycleOwner
        }
        binding = newBinding

        return newBinding.root
    }

    override fun onDestroyView() {
        // Cleared before super so that no reference to the destroyed views is kept.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the activity is not a HostContext, the cast gives null and both calls below are
        // skipped.
        val activity = this.activity as? HostContext
        activity?.setSupportActionBar(binding?.toolbar)
        activity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
