package cashout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import profile.ProfileProvider
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import statemachine.WorkflowStateMachine
import toggles.FeatureToggleManager

/**
 * The QR cash-out screen's state: the QR code scanned at the cash machine ([qrContent]) and the
 * screen's events. [loadCashout] starts the cash-out workflow on [stateMachine] for the code; a
 * refused start comes as [errorEvent].
 */
class QrCashoutViewModel(
    private val stateMachine: WorkflowStateMachine,
    val featureToggles: FeatureToggleManager,
    val clientIdProvider: ProfileProvider,
) : ViewModel() {

    /** The client id and the QR code to verify the app with. */
    val verifyAppRequest = MutableLiveData<Pair<String?, String>>()

    val errorEvent = MutableLiveData<Throwable>()

    val alertEvent = MutableLiveData<AlertDescription>()

    val closeEvent = MutableLiveData<Unit>()

    var qrContent: String = ""

    suspend fun loadCashout() {
        stateMachine.start(CASHOUT_FLOW, WorkflowRequestData(mapOf(QR_CONTENT to qrContent)))
        val response = stateMachine.currentResponse
        if (response != null && !response.isSuccess) {
            errorEvent.value = IllegalStateException(response.errorMessage)
        }
    }

    companion object {
        const val CASHOUT_FLOW = "qrCashout"
        const val QR_CONTENT = "qrContent"
    }
}
