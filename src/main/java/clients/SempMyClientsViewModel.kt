package clients

import activityprovider.ActivityProvider
import androidx.lifecycle.viewModelScope
import app.dashboard.model.ClientSummary
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.melrano.mobile.feature.efs.selfemployed.impl.myclients.presentation.SempMyClientsActivity

/**
 * The self-employed user's clients: loads them from the back end; a client the user taps opens
 * its details in the clients screen.
 */
class SempMyClientsViewModel(
    private val repository: SempClientsRepository,
    private val activityProvider: ActivityProvider,
    private val dispatchers: CoroutineDispatchers,
) : MyClientsViewModel() {

    private val mutableClients = MutableStateFlow<List<ClientSummary>?>(null)

    /** The clients, null until they have loaded. */
    val clients: StateFlow<List<ClientSummary>?> get() = mutableClients

    fun load() {
        viewModelScope.launch {
            mutableClients.value = withContext(dispatchers.io()) { repository.clients() }
        }
    }

    fun onClientClick(client: ClientSummary) {
        (activityProvider.currentActivity() as? SempMyClientsActivity)?.showClientDetails(client.clientId)
    }
}
