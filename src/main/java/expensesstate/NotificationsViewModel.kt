package expensesstate

import androidx.lifecycle.ViewModel
import app.compose.screens.ScreenEvent
import kotlinx.coroutines.flow.MutableStateFlow
import ru.melrano.mobile.backend.BankBackend

/**
 * The expenses screen's view model: on [ScreenEvent.Init] it loads the client's expense limits from
 * the back end, and loads them again when the screen comes back from a limit's confirmation.
 */
class NotificationsViewModel : ViewModel() {
    val uiState = MutableStateFlow(ExpensesState())

    fun handleEvent(event: ScreenEvent) {
        when (event) {
            is ScreenEvent.Init -> {
                uiState.value = uiState.value.copy(screen = event.initialScreen)
                load()
            }
            ScreenEvent.Returned -> load()
            else -> Unit
        }
    }

    private fun load() {
        uiState.value = uiState.value.copy(isLoading = true)
        val limits = BankBackend.records(LIMITS).map {
            ExpenseLimitItem(it["ufsId"].orEmpty(), it["name"].orEmpty(), it["monthSpent"].orEmpty(), it["limit"].orEmpty())
        }
        uiState.value = uiState.value.copy(isLoading = false, limits = limits)
    }

    /** The filter changes the screen announces (see [app.compose.screens.FilterStateEmitter]). */
    val filterEvents = kotlinx.coroutines.flow.MutableSharedFlow<app.compose.screens.FilterChanged>(extraBufferCapacity = 1)

    /** The screen the expenses opened on (the one the last [ScreenEvent.Init] named). */
    val initialScreen: screen.ExpensesScreen get() = uiState.value.screen

    private companion object {
        const val LIMITS = "expenseLimits"
    }
}
