package status

import connector.ConnectorStatus
import resources.ResourceManager
import ru.melrano.mobile.R

/** Words how a request through the network connector ended, as the description shown to the user. */
class StatusFormatter(private val resources: ResourceManager) {

    fun format(status: ConnectorStatus): String = resources.getString(
        when (status) {
            ConnectorStatus.NETWORK_UNAVAILABLE -> R.string.connector_status_network_unavailable
            ConnectorStatus.SERVICE_UNAVAILABLE -> R.string.connector_status_service_unavailable
            ConnectorStatus.TIMEOUT -> R.string.connector_status_timeout
            else -> R.string.connector_status_request_failed
        }
    )
}
