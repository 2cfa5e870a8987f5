package pensionsviewmodel

import analytics.event.SourceBase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.identity2.SimpleGradientPensionScreenData
import app.structure.CardModel
import app.structure.TextCard
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.core.alert.AlertDescription

/**
 * View model of PensionsActivity: loads the pension screens (with their text widgets) from the back end into [state], opens
 * [initialScreenId] (or the first screen) and takes the requests the activity's intent brings.
 */
class PensionsViewModel(
    private val state: PensionsScreenState,
    initialScreenId: String?,
) : ViewModel() {

    private val stateData = MutableLiveData<PensionsScreenState>()
    private val eventData = MutableLiveData<Pair<SourceBase, CardModel>>()
    private val alertsData = MutableLiveData<AlertDescription>()
    private val closeData = MutableLiveData<Unit>()

    val stateLiveData: LiveData<PensionsScreenState> get() = stateData
    val eventLiveData: LiveData<Pair<SourceBase, CardModel>> get() = eventData
    val alertsSource: LiveData<AlertDescription> get() = alertsData
    val closeEvent: LiveData<Unit> get() = closeData

    /** A request (a map with the "SCREEN_ID" to open) kept until it can be carried out. */
    var pendingRequest: Map<*, *>? = null
        private set

    init {
        BankBackend.records(SCREENS).forEach { record ->
            val id = record["id"] ?: return@forEach
            state.screens[id] = SimpleGradientPensionScreenData(
                id = id,
                type = record["type"].orEmpty(),
                widgets = BankBackend.records(WIDGETS).filter { it["screenId"] == id }
                    .map { TextCard(it["id"], it["text"], TextCard.TextStyle.BODY_1, emptyList()) },
                title = record["title"],
                subtitle = record["subtitle"],
            )
        }
        openScreen(initialScreenId ?: state.screens.keys.firstOrNull())
    }

    /** Keeps [requests] (when given) as the pending request and carries the pending one out. */
    fun restoreRequests(requests: Map<*, *>?) {
        if (requests != null) pendingRequest = requests
        val request = pendingRequest ?: return
        pendingRequest = null
        (request[SCREEN_ID] as? String)?.let(::openScreen)
    }

    /** A card of the open screen was pressed: the activity hands it to its router. */
    fun onCardClicked(source: SourceBase, card: CardModel) {
        eventData.value = source to card
    }

    /** The screen is left. */
    fun onCloseClicked() {
        closeData.value = Unit
    }

    private fun openScreen(screenId: String?) {
        if (screenId == null || screenId !in state.screens) {
            alertsData.value = AlertDescription(null, "The pension screen is not available")
            closeData.value = Unit
            return
        }
        state.currentScreenId = screenId
        stateData.value = state
    }

    private companion object {
        const val SCREENS = "pensionScreens"
        const val WIDGETS = "pensionScreenWidgets"
        const val SCREEN_ID = "SCREEN_ID"
    }
}
