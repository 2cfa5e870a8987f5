/*
 * Shows an insurance contract's payments. It registers InsurancePaymentApi with ServiceLocator and
 * reads the contract id and title from the intent. It then sets the Compose content and asks
 * PaymentsViewModel to load the payments.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.payments.main.presentation

import android.os.Bundle
import androidx.activity.viewModels
import locator.ServiceLocator
import paymentscreen.ContractPaymentsContent
import payments.PaymentsViewModel
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.insurance.display.contract.payments.di.InsurancePaymentApi
import androidx.activity.compose.setContent

class ContractPaymentsActivity : BaseActivity() {

    private val viewModel: PaymentsViewModel by viewModels {
        ServiceLocator.get(InsurancePaymentApi::class.java).getPaymentsProvider()
    }

    override fun registerDependencies() {
        ServiceLocator.register(InsurancePaymentApi::class.java)
    }

    override fun setupScreen(savedInstanceState: Bundle?) {
        val contractId = requireNotNull(intent.getStringExtra("EXTRA_CONTRACT_ID"))
        // The title is read from the EXTRA_CONTRACT_TITLE_ID key; like the id, it is required, and
        // a missing extra throws IllegalArgumentException.
        val title = requireNotNull(intent.getStringExtra("EXTRA_CONTRACT_TITLE_ID"))

        setContent { ContractPaymentsContent() }
        viewModel.loadPayments(contractId, title, null)
    }
}
