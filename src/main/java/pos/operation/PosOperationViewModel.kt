/*
 * Turns a history operation into an accent POS entry only when it passes a chain of checks:
 * relevant type, success, a ruble amount, a participant card that the card filter accepts, enabled
 * analytics and KSP config, and an allowed amount. Any failed check returns and leaves state
 * unchanged; otherwise an analytics event is sent and a Loaded state is published.
 */
package pos.operation

import locator.ServiceLocator
import posconfig.PosConfig
import components.ComponentHolder
import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.toSegmentText
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency
import ru.melrano.mobile.core.operation.result.api.presentation.models.OperationStatus
import ru.melrano.mobile.feature.efs.pointofsale.api.di.PointOfSaleApi
import ru.melrano.mobile.feature.efs.pointofsale.impl.di.PointOfSaleInnerApi
import operationhandler.OperationHandler
import operationdetails.OperationDetails
import participants.Participant
import operationstate.OperationState
import operationstate.OperationStyle
import operationclick.OperationClickHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PosOperationViewModel : OperationHandler {
    /**
     * Starts as Idle and only handleOperation writes it, while state exposes a read-only view.
     */
    private val _state = MutableStateFlow<OperationState>(OperationState.Idle)
    val state: StateFlow<OperationState>
        get() = _state.asStateFlow()

    override suspend fun handleOperation(operation: OperationDetails) {
        val api = ServiceLocator.get(PointOfSaleApi::class.java, PointOfSaleInnerApi::class.java)

        val cardCashFilter = api.cardFilter
        val config = ServiceLocator.instance.get(ComponentHolder::class.java).componentRegistry[PosConfig::class.java]

        // 1. Prüfen, ob Operation einen der gewünschten Typen hat
        val isRelevantType = listOf("ExtCardPayment", "ExtCardOtherOut").contains(operation.type)

        // 2. Prüfen, ob erfolgreich abgeschlossen
        val isSuccessful = when (val status = operation.status) {
            is OperationStatus.Positive -> true
            is OperationStatus.Neutral.Waiting ->
                operation.statusText == "Исполнено" // Waiting aber trotzdem gewünschter Status
            else -> false
        }

        // Both checks run before this return, and a Waiting status passes only with the exact
        // status text above.
        if (!isRelevantType || !isSuccessful) return

        // 3. Betrag in RUB
        val amount = operation.amountInfo.money?.takeIf {
            // A missing amount or a non-ruble currency ends handling here.
            it.currency == MoneyCurrency.RUB
        } ?: return

        // 4. Kartennummer prüfen
        val participants = operation.participants.filterIsInstance<Participant>()
        if (participants.isEmpty()) return

        // One matching participant is enough, and with the filter off any participant passes.
        if (participants.none { cardCashFilter.matchesCardNumber(it.cardNumber) }) return
        val amountValue = amount.amount ?: return
        if (!config.isAnalyticsEnabled() || !config.isKspEnabled()) return
        val limit = ServiceLocator.get(PointOfSaleApi::class.java, PointOfSaleInnerApi::class.java).amount
        // The absolute value is checked, so for example -500 and 500 face the same limit.
        if(!limit.isAmountAllowed(amountValue.abs())) return

        // 5. Status aktualisieren
        val analyticPlugin = api.posKspAnalyticPlugin
        val mapper = api.posMapper
        val mappedOperation = mapper.map()
        analyticPlugin.trackEvent("History Detail", "Show") // Event tracken

        // The click handler receives the api, the analytics plugin, the config and the source
        // operation.
        val newState = OperationState.Loaded(
            style = OperationStyle.ACCENT,
            subtitle = mappedOperation.title.toSegmentText(),
            logo = Image.ImageRes(R.drawable.ic_pos_operation_logo,),
            clickHandler = OperationClickHandler(api, analyticPlugin, config, operation)
        )
        // Assigning value notifies collectors of state, and a later qualifying operation replaces
        // this entry.
        _state.value = newState
    }
}
