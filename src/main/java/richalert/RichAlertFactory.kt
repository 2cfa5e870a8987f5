package richalert

import alerts.DefaultAlerts
import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription

/** Builds error alerts: the generic one, completed by a builder where one is given. */
object RichAlertFactory {
    /** The generic error alert, then filled by [builder] (the error's own title and text). */
    @JvmStatic
    fun create(cancelable: Boolean, builder: (RichAlertDescription) -> Unit): RichAlertDescription =
        DefaultAlerts.errorDescription(0, null, cancelable).also(builder)

    /** The generic error alert of [kind] (see [DefaultAlerts.errorDescription]), completed by [builder] where given. */
    @JvmStatic
    fun createDefault(kind: Int, builder: ((RichAlertDescription) -> Unit)?, cancelable: Boolean): RichAlertDescription =
        DefaultAlerts.errorDescription(kind, null, cancelable).also { builder?.invoke(it) }
}
