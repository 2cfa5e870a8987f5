package alerts

import failures.AlertFailure
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription
import ru.melrano.mobile.core.network.ConnectorException

/** Builds the feature screens' simple alerts: a message with the button the caller sets. */
object AlertFactory {

    /** An alert showing the message [messageRes]. */
    @JvmStatic
    fun create(messageRes: Int): AlertDescription = AlertDescription().apply { setMessage(messageRes) }

    /** The standard alert of [failure]; [button] (when given) is its main button. */
    @JvmStatic
    @JvmOverloads
    fun createFailureAlert(failure: AlertFailure, button: AlertDescription.ButtonAction? = null): RichAlertDescription =
        RichAlertDescription().apply {
            setTitle(failure.titleRes)
            setMessage(failure.messageRes)
            if (button != null) setPositiveButton(button)
        }

    /** The alert for a request that failed in the network connector. */
    @JvmStatic
    fun createConnectorAlert(exception: ConnectorException): RichAlertDescription =
        createFailureAlert(
            if (exception.httpCode == 0) AlertFailure.CONNECTION_FAIL else AlertFailure.SERVICE_UNAVAILABLE
        )
}
