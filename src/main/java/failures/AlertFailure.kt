package failures

import ru.melrano.mobile.R

/** A kind of failure that is shown to the user as a standard alert: its title and message. */
enum class AlertFailure(val titleRes: Int, val messageRes: Int) {
    /** The request could not be carried out. */
    REQUEST_EXECUTION_FAIL(R.string.alert_request_failed_title, R.string.alert_request_failed_message),

    /** The service does not answer at the moment. */
    SERVICE_UNAVAILABLE(R.string.alert_service_unavailable_title, R.string.alert_service_unavailable_message),

    /** The network connection failed. */
    CONNECTION_FAIL(R.string.alert_connection_title, R.string.alert_connection_message),
}
