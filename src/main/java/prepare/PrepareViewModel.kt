package prepare

import androidx.lifecycle.ViewModel
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.core.alert.AlertDescriptions
import viewmodel.LiveEvent

/**
 * The full-tariff preparing screen's view model: [prepareRequest] asks the bank whether the
 * workflow can start, then sends [startEvent] (start it) or [dialogEvent] (an alert instead).
 */
class PrepareViewModel(
    val interactor: PrepareInteractor,
    private val noCardTitle: Int,
    private val noCardText: Int,
) : ViewModel() {

    /** The workflow can start. */
    val startEvent: LiveEvent<Unit> = LiveEvent()

    /** An alert to show in place of the workflow. */
    val dialogEvent: LiveEvent<AlertDescription> = LiveEvent()

    /** Prepares the full tariff's connection for [owner] (the screen's view model) and reports how it went. */
    suspend fun prepareRequest(owner: PrepareViewModel) {
        if (interactor.hasPaymentCard()) {
            owner.startEvent.post(Unit)
        } else {
            owner.dialogEvent.post(
                AlertDescriptions.fromResources(noCardTitle, noCardText).apply {
                    negativeButton = AlertDescription.ButtonAction.CANCEL
                }
            )
        }
    }
}
