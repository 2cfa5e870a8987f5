package app.flow.screen

import historyanalytics.DradaLioAnalyticsPlugin
import historydomain.StatementConverter
import historydomain.StatementInteractor
import historynavigation.StatusScreenLauncher
import app.loan.state2.LoadState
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
     * Starts as Loading until an effect emits Empty or Success; the flow keeps only the latest
     * value.
     */
    val state = MutableStateFlow<LoadState>(LoadState.Loading)

    /** Shows [message] under [title] when there is one, otherwise the statements of the contract [contractId]. */
    fun loadHistory(contractId: String, title: String, message: DradaLioMessage?) {
        state.value = LoadState.Loading
        viewModelScope.launch {
            val models: ArrayList<*> = if (message != null) arrayListOf(message) else converter.convert(interactor.statements(contractId))
            state.value = LoadState.Success(title, models)
        }
    }
}
