package richalert

import alerts.DefaultAlerts
import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription

/** The error alert of [kind] whose text [message] gives (the default text when it gives none). */
object RichAlertDescriptionBuilder {
    @JvmStatic
    fun build(kind: Int, message: () -> CharSequence?, cancelable: Boolean): RichAlertDescription =
        DefaultAlerts.errorDescription(kind, message(), cancelable)
}
