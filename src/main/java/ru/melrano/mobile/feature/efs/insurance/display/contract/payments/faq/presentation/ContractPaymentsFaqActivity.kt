/*
 * Shows the payment FAQ screen. It reads a FAQ code and a contract title from the intent, wraps
 * them in PaymentFaq and hands that to a PaymentFaqViewModel built from InsurancePaymentApi's FAQ
 * factory.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.payments.faq.presentation

import android.os.Bundle
import androidx.activity.viewModels
import faq.PaymentFaq
import locator.ServiceLocator
import paymentfaq.ContractPaymentsFaqContent
import paymentfaq.PaymentFaqViewModel
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.insurance.display.contract.payments.di.InsurancePaymentApi
import androidx.activity.compose.setContent

class ContractPaymentsFaqActivity : BaseActivity() {
    private val viewModel: PaymentFaqViewModel by viewModels {
        ServiceLocator.get(InsurancePaymentApi::class.java).getPaymentFaqProvider()
    }

    override fun setupScreen(savedInstanceState: Bundle?) {
        // Both extras are required; requireNotNull throws IllegalArgumentException if either is
        // absent, before any content is set.
        val faqCode = requireNotNull(intent.getStringExtra("EXTRA_FAQ_CODE"))
        val contractTitle = requireNotNull(intent.getStringExtra("EXTRA_CONTRACT_TITLE"))
        setContent { ContractPaymentsFaqContent() }
        viewModel.loadPaymentFaq(PaymentFaq(faqCode, contractTitle))
    }
}
