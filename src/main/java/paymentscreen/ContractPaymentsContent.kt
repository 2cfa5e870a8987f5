package paymentscreen

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import locator.ServiceLocator
import payments.PaymentsViewModel
import ru.melrano.mobile.feature.efs.insurance.display.contract.payments.di.InsurancePaymentApi

/** The contract payments screen: the contract's title and each payment's title, date, amount and status. */
@Composable
fun ContractPaymentsContent() {
    // The cast fails unless the composable is hosted in a ComponentActivity.
    val activity = LocalContext.current as ComponentActivity
    // The activity owns this instance, so a loadPayments call made through it elsewhere is what
    // this screen shows.
    val viewModel = ViewModelProvider(activity, ServiceLocator.get(InsurancePaymentApi::class.java).getPaymentsProvider())[PaymentsViewModel::class.java]
    val state = viewModel.state.collectAsState().value
    Column {
        // The when covers each subclass of the sealed State. A new state would have to be handled
        // here before this compiles.
        when (state) {
            is PaymentsViewModel.State.Loading -> Text("Loading")
            is PaymentsViewModel.State.Empty -> {
                Text(state.title)
                Text("No payments yet")
            }
            is PaymentsViewModel.State.Content -> {
                Text(state.title)
                state.payments.forEach {
                    Text(it.title)
                    Text("${it.date}  ${it.amount}  ${it.status}")
                }
            }
        }
    }
}
