package prepareaddphone

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import addphone.AddPhoneSource
import app.session.SessionSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import notificationsettings.NotificationSettingsSource
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.core.alert.AlertDescriptions
import ru.melrano.mobile.core.network.ConnectorException
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.addphone.AddPhoneWorkflowActivity
import viewmodel.LiveEvent

/**
 * The add-phone preparing screen's view model: [init] loads the client's phones from the bank, then
 * hands the screen the add-phone workflow's intent ([result]), with the phone its [source] names.
 * When the bank can't be reached the screen shows the error ([networkError]); any other failure
 * closes it ([retryAlert]), as there is nothing to retry.
 */
class PrepareAddPhoneViewModel(
    private val context: Context,
    private val sessionSource: SessionSource,
) : ViewModel() {

    val result: LiveEvent<Intent> = LiveEvent()
    val retryAlert: LiveEvent<Unit> = LiveEvent()
    val networkError: LiveEvent<AlertDescription> = LiveEvent()

    fun init(source: NotificationSettingsSource) {
        viewModelScope.launch {
            runCatching { sessionSource.loadAll() }
                .onSuccess { result.post(workflowIntent(source)) }
                .onFailure { error ->
                    if (error is CancellationException) throw error
                    if (error is ConnectorException) {
                        networkError.post(AlertDescriptions.fromText(error.message).apply {
                            negativeButton = AlertDescription.ButtonAction.CANCEL
                        })
                    } else {
                        retryAlert.post(Unit)
                    }
                }
        }
    }

    private fun workflowIntent(source: NotificationSettingsSource): Intent {
        val intent = Intent(context, AddPhoneWorkflowActivity::class.java)
        (source as? AddPhoneSource.Other)?.phoneNumber?.let { intent.putExtra("phone", it) }
        return intent
    }
}
