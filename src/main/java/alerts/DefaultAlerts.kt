package alerts

import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription

/** The app's ready-made alerts. */
object DefaultAlerts {

    /**
     * The generic error alert: [message] when given, else the default text; [kind] picks the
     * default text (3: the service does not answer), [cancelable] whether a tap outside closes it.
     */
    @JvmStatic
    fun errorDescription(kind: Int, message: CharSequence?, cancelable: Boolean): RichAlertDescription =
        RichAlertDescription().apply {
            setTitle(ERROR_TITLE)
            setMessage(message ?: if (kind == 3) SERVICE_UNAVAILABLE else ERROR_MESSAGE)
            this.cancelable = cancelable
            closeOnTouchOutside = cancelable
        }

    const val ERROR_TITLE = "Something went wrong"
    const val ERROR_MESSAGE = "Try again later"
    const val SERVICE_UNAVAILABLE = "The service is unavailable. Try again later"
}

/** The error alert for a failure: its message when it has one, else the default text. */
fun toErrorAlert(error: Throwable): RichAlertDescription =
    DefaultAlerts.errorDescription(0, error.message, true)
