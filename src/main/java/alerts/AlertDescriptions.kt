package alerts

import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription

/** The ready-made error alerts under the name the self-employed screens call. */
object AlertDescriptions {
    /** The error alert of [kind] (3: the service does not answer), with [message] when given. */
    @JvmStatic
    fun create(kind: Int, message: CharSequence?, cancelable: Boolean): RichAlertDescription =
        DefaultAlerts.errorDescription(kind, message, cancelable)
}
