/*
 * The FAQ screen takes its view model from the hosting activity, so it shares whatever that view
 * model already holds, and redraws as its state flow changes. While nothing has loaded an FAQ, the
 * state keeps its start value: no title and no questions.
 */
package paymentfaq

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import locator.ServiceLocator
import ru.melrano.mobile.feature.efs.insurance.display.contract.payments.di.InsurancePaymentApi

/** The payment FAQ screen: the contract's title, then each question with its answer. */
@Composable
fun ContractPaymentsFaqContent() {
    val activity = LocalContext.current as ComponentActivity
    // The view model is scoped to the activity, so the provider calls the service locator's
    // factory only when the activity has none yet. Every later call returns that same instance.
    val viewModel = ViewModelProvider(activity, ServiceLocator.get(InsurancePaymentApi::class.java).getPaymentFaqProvider())[PaymentFaqViewModel::class.java]
    val state = viewModel.state.collectAsState().value
    Column {
        state.contractTitle?.let { Text(it) }
        state.entries.forEach {
            Text(it.question)
            Text(it.answer)
        }
    }
}
