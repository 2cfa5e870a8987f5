package errortexts

import connector.ConnectorStatus
import ru.melrano.mobile.R

/** The texts of a failed request by how the connector ended it: no network, or any other failure. */
object ConnectorStatusTexts {
    @JvmStatic
    fun titleRes(status: ConnectorStatus?): Int =
        if (status == ConnectorStatus.NETWORK_UNAVAILABLE) R.string.connector_no_network_title else R.string.connector_error_title

    @JvmStatic
    fun messageRes(status: ConnectorStatus?): Int =
        if (status == ConnectorStatus.NETWORK_UNAVAILABLE) R.string.connector_no_network_message else R.string.connector_error_message
}
