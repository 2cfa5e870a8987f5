package app.flow.screen

import historyanalytics.DradaLioAnalyticsPlugin
import historydomain.StatementConverter
import historydomain.StatementInteractor
import historynavigation.StatusScreenLauncher
import app.loan.state.LoadState
import kotlinx.coroutines.flow.MutableStateFlow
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
}
