package alertdefaults

import alerts.DefaultAlerts
import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription

/** The default alert of an alert dialog fragment: the generic error of [DefaultAlerts]. */
object AlertDialogFragmentDefaultState {
    @JvmStatic
    fun createDescription(kind: Int, message: CharSequence?, cancelable: Boolean): RichAlertDescription =
        DefaultAlerts.errorDescription(kind, message, cancelable)
}
