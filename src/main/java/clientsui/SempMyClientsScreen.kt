/*
 * Shows the clients from SempMyClientsViewModel.clients, starting the load once per view model. A
 * spinner stands in while the list is null, then each client gets a tappable column.
 */
package clientsui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import clients.SempMyClientsViewModel
import typography.BodyText
import typography.CaptionText
import typography.HeadlineText

/** The clients list: each client's name, what they paid and how often; a tap opens the client. */
@Composable
fun SempMyClientsScreen(viewModel: SempMyClientsViewModel) {
    // collectAsState recomposes the screen whenever the flow emits a new list.
    val clients = viewModel.clients.collectAsState().value
    // Keyed on the view model, so load runs on first composition and again only when a different
    // view model is passed, not on every recomposition.
    LaunchedEffect(viewModel) { viewModel.load() }
    Column {
        HeadlineText("My clients")
        // Null means not loaded yet, while an empty list shows just the headline.
        if (clients == null) {
            CircularProgressIndicator()
        } else {
            clients.forEach { client ->
                Column(modifier = Modifier.clickable { viewModel.onClientClick(client) }) {
                    BodyText(client.name)
                    // Each optional caption line is left out when its text is null.
                    client.sortingValueText?.let { CaptionText(it) }
                    client.subtitle?.let { CaptionText(it) }
                }
            }
        }
    }
}
