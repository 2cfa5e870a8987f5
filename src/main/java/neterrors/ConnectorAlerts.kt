package neterrors

import connector.ConnectorStatus
import ru.melrano.mobile.R
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.core.alert.IDispatchable
import ru.melrano.mobile.core.network.ConnectorException

/**
 * The alerts for errors of the network connector: a title and message by how the request ended
 * (no network, the service down, a timeout, any other failure), and one button that runs the
 * caller's action.
 */
object ConnectorAlerts {

    /** The alert for [e] whose button runs [callback]. */
    @JvmStatic
    fun create(e: ConnectorException, callback: IDispatchable?): AlertDescription =
        createWithDefaults(e, callback, null, 0)

    /**
     * The alert for [e] whose button runs [action]; [cancelAction] (when given) runs when the alert is
     * dismissed otherwise. [defaults] is the mask of the arguments left at their defaults.
     */
    @JvmStatic
    fun createWithDefaults(e: ConnectorException, action: IDispatchable?, cancelAction: IDispatchable?, defaults: Int): AlertDescription {
        val (title, message) = when (e.status) {
            ConnectorStatus.NETWORK_UNAVAILABLE -> R.string.no_network_title to R.string.no_network_message
            ConnectorStatus.SERVICE_UNAVAILABLE -> R.string.service_unavailable_title to R.string.service_unavailable_message
            ConnectorStatus.TIMEOUT -> R.string.timeout_title to R.string.timeout_message
            else -> R.string.request_failed_title to R.string.request_failed_message
        }
        return AlertDescription().apply {
            setTitle(title)
            setMessage(message)
            positiveButton = AlertDescription.ButtonAction(android.R.string.ok, action)
            if (defaults and 4 == 0 && cancelAction != null) this.cancelAction = cancelAction
        }
    }
}
