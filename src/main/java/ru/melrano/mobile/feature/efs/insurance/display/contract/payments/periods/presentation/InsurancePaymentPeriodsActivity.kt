/*
 * Shows the payment periods of one insurance contract. It reads an InsurancePaymentPeriodsV2 from
 * the intent, draws PaymentPeriodsContent bound to the view model, and then asks the view model to
 * load the periods.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.payments.periods.presentation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.activity.compose.setContent
import intents.IntentExtras
import paymentperiods.PaymentPeriodsContent
import paymentperiods.PaymentPeriodsViewModel
import paymentperiods.PaymentPeriodsViewModelFactory
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.insurance.display.contract.payments.periods.models.domain.InsurancePaymentPeriodsV2

class InsurancePaymentPeriodsActivity : BaseActivity() {

    private val viewModel: PaymentPeriodsViewModel by viewModels { PaymentPeriodsViewModelFactory() }

    override fun setupContent(savedInstanceState: Bundle?) {
        // The hard cast throws if the extra is missing or is another type, so every caller must
        // supply this model.
        val contract = IntentExtras.getParcelable(intent, "EXTRA_FRAGMENT_MODEL") as InsurancePaymentPeriodsV2
        setContent {
            PaymentPeriodsContent(viewModel)
        }
        // Loading is requested after the content is set, each time setupContent runs.
        viewModel.loadPaymentPeriods(contract)
    }
}
