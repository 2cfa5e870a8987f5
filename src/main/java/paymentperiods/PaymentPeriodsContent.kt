package paymentperiods

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

/** The payment periods screen: the title, then each period's title, subtitle and status. */
@Composable
fun PaymentPeriodsContent(viewModel: PaymentPeriodsViewModel) {
    val periods = viewModel.state.collectAsState().value ?: return
    Column {
        Text(periods.title)
        periods.items.forEach {
            Text(it.title)
            Text("${it.subtitle}  ${it.status}")
        }
    }
}
