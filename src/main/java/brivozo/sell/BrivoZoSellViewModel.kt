package brivozo.sell

import deeplink.DeeplinkFacade
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brivozo.BrivoZoSellModel
import app.brivozo.screen.ScreenState
import app.status.MobileBankStatusSource
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import analytics.MobileBankBrivoZoSellAnalyticPlugin

/** Вью-модель продажи подписки. */
public class BrivoZoSellViewModel(
    internal val brivoZoSellInteractor: MobileBankStatusSource,
    private val deeplinkFacade: DeeplinkFacade,
    private val mobileBankBrivoZoSellAnalyticPlugin: MobileBankBrivoZoSellAnalyticPlugin,
    internal val router: BrivoZoSellModel?,
    ) : ViewModel() {

    /**
     * Holds Empty until a loaded State is published.
     */
    internal val mutableState = MutableStateFlow<ScreenState>(ScreenState.Empty)
    /**
     * Conflated, so send never suspends, and events not yet collected merge into one.
     */
    private val eventChannel = Channel<Unit>(Channel.CONFLATED)

    /** Поток с событиями. */
    public val events: Flow<Unit> = eventChannel.receiveAsFlow()

    /** Поток с состояниями экрана. */
    public val state: StateFlow<ScreenState> = mutableState.asStateFlow()

    /**
     * Обработка действий пользователя.
     *
     * @param action действие
     */
    public fun handleAction(action: ScreenState.State.Action) {
        // Runs in viewModelScope, so the work stops when the ViewModel is cleared, including a
        // pending deeplink collection.
        viewModelScope.launch {
            when (action) {
                is ScreenState.State.Action.Back -> {
                    eventChannel.send(Unit)
                }
                is ScreenState.State.Action.OpenDeepLink -> {
                    // Every successful result in the flow emits an event, and failed results emit
                    // nothing.
                    deeplinkFacade.resolveDeeplink(action.deepLink).collect {
                        if (it.isSuccess) {
                            eventChannel.send(Unit)
                        }
                    }
                }
            }
        }
    }
}
