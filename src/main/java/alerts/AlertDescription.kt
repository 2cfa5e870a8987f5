package alerts

import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription

/** The alert shown when a service is on a technical break. */
object AlertDescription {
    @JvmStatic
    fun technicalBreakDescription(kind: Int, message: CharSequence?, cancelable: Boolean): RichAlertDescription =
        DefaultAlerts.errorDescription(kind, message, cancelable)
}
