package Vb3

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import locator.ServiceLocator
import model.ClientsListResponse
import ru.melrano.mobile.feature.efs.selfemployed.impl.taxpay.v3.di.SempTaxPayInnerApi

/**
 * The tax payment (v3) screen's content: the taxes the client has to pay (the period each is for
 * and its amount), from the view model of the tax payment inner API. Back closes the screen.
 */
object SempTaxPayV3Screen {

    val content: @Composable () -> Unit = { Content() }

    @Composable
    private fun Content() {
        val activity = LocalContext.current as ComponentActivity
        val viewModel = remember(activity) {
            ViewModelProvider(activity, ServiceLocator.getApi(SempTaxPayInnerApi::class.java).getTaxPayFeature())
                .get(ClientsListResponse::class.java)
        }
        val taxes = viewModel.taxes.collectAsState().value
        Column {
            TextButton(onClick = { activity.finish() }) { Text("Back") }
            taxes.forEach { tax ->
                Row {
                    Text(tax.period)
                    Text(tax.amount)
                }
            }
        }
    }
}
