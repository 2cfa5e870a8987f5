package H90

import alerts.DefaultAlerts
import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription

/** Builds the app's ready-made rich alerts (the same as [DefaultAlerts]). */
object RichAlertDescriptionFactory {
    /** The error alert of [kind] (3: the service does not answer), with [message] when given. */
    @JvmStatic
    fun create(kind: Int, message: CharSequence?, cancelable: Boolean): RichAlertDescription =
        DefaultAlerts.errorDescription(kind, message, cancelable)

    /** [create] under the name the quick payments screen calls. */
    @JvmStatic
    fun createAlarmDescription(kind: Int, message: CharSequence?, cancelable: Boolean): RichAlertDescription =
        create(kind, message, cancelable)
}
