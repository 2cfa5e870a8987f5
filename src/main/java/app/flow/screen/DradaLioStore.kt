/*
 * View model that holds the load state of a contract statement history screen. `loadHistory`
 * starts a coroutine in `viewModelScope` that either publishes a ready message through
 * `SendMessageEffect` or runs `loadDocumentCoroutine`. The effects write their results straight
 * into the shared `state` flow.
 */
package app.flow.screen

import historyanalytics.DradaLioAnalyticsPlugin
import historydomain.StatementConverter
import historydomain.StatementInteractor
import historynavigation.StatusScreenLauncher
import app.loan.state.LoadState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.melrano.mobile.feature.efs.insurance.display.contract.dradalio.models.domain.DradaLioMessage
import viewmodel.BaseViewModel

class DradaLioStore(
    val analyticsPlugin: DradaLioAnalyticsPlugin,
    val interactor: StatementInteractor,
    val converter: StatementConverter,
    val statusScreenLauncher: StatusScreenLauncher,
) : BaseViewModel() {

    /**
     * Starts as Loading and changes only when an effect emits into it.
     */
    val state = MutableStateFlow<LoadState>(LoadState.Loading)

    /** Shows [message] when there is one, otherwise loads the history of the contract [contractId] titled [title]. */
    fun loadHistory(contractId: String, title: String, message: DradaLioMessage?) {
        viewModelScope.launch {
            // A non-null message wins, and contractId and title are then ignored.
            if (message != null) SendMessageEffect(this@DradaLioStore, message).send()
            else loadDocumentCoroutine(this@DradaLioStore, contractId, title)
        }
    }
}
