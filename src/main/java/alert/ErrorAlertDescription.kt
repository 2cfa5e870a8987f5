package alert

import alerts.DefaultAlerts
import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription

/** The generic error alert (see [DefaultAlerts.errorDescription]). */
fun errorAlertDescription(kind: Int, message: CharSequence?, cancelable: Boolean): RichAlertDescription =
    DefaultAlerts.errorDescription(kind, message, cancelable)
