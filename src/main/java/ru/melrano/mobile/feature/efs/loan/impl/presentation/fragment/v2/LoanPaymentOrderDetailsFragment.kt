/*
 * Shows the details of one payment order whose id comes from the fragment arguments, with loading
 * and state handled by a PaymentOrderDetailsViewModel bound into a data-binding layout.
 * resolveDependencies builds the view model, and it must have run before onCreateView reads the
 * lateinit field. onViewCreated sends the id to the view model as a V2 input, and retry sends it
 * again. While the fragment is attached, the host window's status bar uses a theme color, and the
 * earlier color is put back on detach.
 */
package ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.v2

import dependencies.DependencyOwner
import locator.ServiceLocator
import paymentorder.PaymentOrderDetailsInputModel
import loanviewmodels.PaymentOrderDetailsViewModel
import theme.ColorResolver

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.feature.efs.loan.api.di.EfsLoanFeatureApi
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanFragmentPaymentOrderDetailsBinding
import ru.melrano.mobile.feature.efs.loan.impl.di.main.EfsLoanFeatureInnerApi

internal class LoanPaymentOrderDetailsFragment : CoreFragment(), DependencyOwner {
    private lateinit var paymentOrderId: String
    private lateinit var paymentOrderDetailsViewModel: PaymentOrderDetailsViewModel
    private var binding: EfsLoanFragmentPaymentOrderDetailsBinding? = null

    // Host status bar color, restored on detach
    @ColorInt
    private var savedStatusBarColor = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing id argument throws IllegalStateException here, before any view exists.
        paymentOrderId = checkNotNull(arguments?.getString("ARG_PAYMENT_ORDER_ID"))
        // Saved before it is overwritten so that onDetach can restore the host's own color.
        savedStatusBarColor = requireActivity().window.statusBarColor
        activity
            ?.window?.run {
                statusBarColor = ColorResolver.getThemeColor(sberbank.plugins.R.attr.backgroundPrimary, requireContext())
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EfsLoanFragmentPaymentOrderDetailsBinding.inflate(
            inflater,
            container,
            false,
        ).apply {
            // Lets LiveData in the layout bindings follow the view's lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            model = paymentOrderDetailsViewModel
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        // After this, binding?.toolbar yields null, so views are not held past their lifetime.
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        requireActivity()
            .window
            .statusBarColor = savedStatusBarColor
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any emitted event, whatever its value, closes the screen through back navigation.
        paymentOrderDetailsViewModel.screenEvent.observe(viewLifecycleOwner) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        (activity as? AppCompatActivity)?.let {
            it.setSupportActionBar(binding?.toolbar)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        loadPaymentOrderDetails()
    }

    override fun resolveDependencies() {
        val component: EfsLoanFeatureInnerApi =
            ServiceLocator.getFeature(EfsLoanFeatureApi::class.java, EfsLoanFeatureInnerApi::class.java)
        // Scoped to this fragment's viewModelStore, so the same instance survives configuration
        // changes.
        paymentOrderDetailsViewModel = ViewModelProvider(
            store = viewModelStore,
            factory = component.paymentOrderDetailsViewModelFactory,
            defaultCreationExtras = defaultViewModelCreationExtras,
        )[PaymentOrderDetailsViewModel::class]
    }

    private fun loadPaymentOrderDetails() {
        paymentOrderDetailsViewModel.processInput(
            PaymentOrderDetailsInputModel.V2(
                paymentOrderId,
            )
        )
    }

    override fun retry() {
        loadPaymentOrderDetails()
    }
}
