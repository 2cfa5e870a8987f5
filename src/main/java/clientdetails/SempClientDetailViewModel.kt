/*
 * Drives a client's detail page through screenState. load shows Loading, fetches the dashboard on
 * the IO dispatcher inside viewModelScope, and then sets Success or Error. retry reloads with the
 * client id kept in the error. select and back act on whichever activity the provider reports as
 * current, and dismiss does the same as back.
 */
package clientdetails

import activityprovider.ActivityProvider
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import clients.ClientsViewModel
import clients.SempClientsRepository
import deeplink.DeeplinkUriNavigator
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.melrano.mobile.feature.efs.selfemployed.impl.myclients.models.presentation.SempClientDetailScreenState

/**
 * A client's page: loads it from the back end, opens the link of an action the user taps, goes
 * back from the screen.
 */
class SempClientDetailViewModel(
    private val repository: SempClientsRepository,
    private val navigator: DeeplinkUriNavigator,
    private val activityProvider: ActivityProvider,
    private val dispatchers: CoroutineDispatchers,
) : ClientsViewModel() {

    /**
     * Starts as Loading, so the screen shows progress before the first load finishes.
     */
    val screenState = MutableStateFlow<SempClientDetailScreenState>(SempClientDetailScreenState.Loading)

    fun load(clientId: String) {
        // Set before the coroutine starts, so a retry shows progress at once instead of the old
        // error.
        screenState.value = SempClientDetailScreenState.Loading
        viewModelScope.launch {
            screenState.value = try {
                // The repository call runs off the main thread, and the result is written back on
                // viewModelScope's dispatcher.
                SempClientDetailScreenState.Success(withContext(dispatchers.io()) { repository.dashboard(clientId) })
            } catch (e: Exception) {
                // Any Exception becomes Error, including the NoSuchElementException thrown for an
                // unknown id. The fixed text is used when the exception carries no message.
                SempClientDetailScreenState.Error(SempClientDetailScreenState.LoadError(clientId, e.message ?: "The client could not be loaded"))
            }
        }
    }

    /**
     * Reuses the id carried by the error, so the screen does not need to remember which client
     * failed.
     */
    fun retry(error: SempClientDetailScreenState.LoadError) = load(error.clientId)

    /** Opens the action's [url]; [title] names the action. */
    fun select(url: String, title: String) {
        viewModelScope.launch {
            // The safe cast gives null instead of throwing when the current activity is not an
            // AppCompatActivity.
            navigator.navigate(activityProvider.currentActivity() as? AppCompatActivity, url)
        }
    }

    /**
     * Goes through the OnBackPressedDispatcher, so the activity's registered back callbacks run.
     * It does nothing when the current activity is not a ComponentActivity.
     */
    fun back() {
        (activityProvider.currentActivity() as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
    }

    fun dismiss() = back()
}
