/*
 * Loads the subscription offer on creation and turns user actions into one-shot screen events. The
 * init block runs loadSellState, which fetches the status and replaces the Empty state with
 * ScreenState.State, exposed read-only through state. Back, and each successful deeplink
 * resolution, send Unit into eventChannel, which the screen reads as events.
 */
package brivozo.sell

import android.net.Uri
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
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri

/** Вью-модель продажи подписки. */
public class BrivoZoSellViewModel(
    internal val statusSource: MobileBankStatusSource,
    private val deeplinkFacade: DeeplinkFacade,
    private val withClientsList: MobileBankBrivoZoSellAnalyticPlugin,
    internal val model: BrivoZoSellModel?,
    ) : ViewModel() {

    internal val mutableState = MutableStateFlow<ScreenState>(ScreenState.Empty)
    /**
     * Conflated, so send never suspends and unread events collapse into one; the screen cannot
     * tell how many were sent.
     */
    private val eventChannel = Channel<Unit>(Channel.CONFLATED)

    /** Поток с событиями. */
    public val events: Flow<Unit> = eventChannel.receiveAsFlow()

    /** Поток с состояниями экрана. */
    public val state: StateFlow<ScreenState> = mutableState.asStateFlow()

    init {
        // loadSellState builds the coroutine body as an extension; viewModelScope cancels the load
        // when the view model is cleared.
        viewModelScope.launch(block = loadSellState())
    }

    /** Back: the screen closes once the event is sent. */
    public fun onBackPressed() {
        handleAction(ScreenState.State.Action.Back)
    }

    /** Opens the offer's full description, the deeplink of the loaded state; before a state is loaded it does nothing. */
    public fun onFullDescriptionClick() {
        // The safe cast yields null while the state is Empty, so clicks before loading finishes
        // are dropped.
        val deeplink = (state.value as? ScreenState.State)?.mobileBankBrivoZo?.deeplink ?: return
        handleAction(ScreenState.State.Action.OpenDeepLink(DeeplinkUri.from(Uri.parse(deeplink))))
    }

    /**
     * Обработка действий пользователя.
     *
     * @param action действие
     */
    public fun handleAction(action: ScreenState.State.Action) {
        viewModelScope.launch {
            when (action) {
                is ScreenState.State.Action.Back -> {
                    eventChannel.send(Unit)
                }
                is ScreenState.State.Action.OpenDeepLink -> {
                    // Every emitted result is checked: each success sends an event, and a failure
                    // sends nothing.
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
