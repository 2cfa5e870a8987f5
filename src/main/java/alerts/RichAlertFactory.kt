package alerts

import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription

/** Builds the self-employed screens' error alerts. */
object RichAlertFactory {
    /**
     * The error alert of [kind] (see [DefaultAlerts.errorDescription]), then completed by [action]
     * where given (the back end's own title and text).
     */
    @JvmStatic
    fun createDescription(kind: Int, action: ((RichAlertDescription) -> Unit)?, cancelable: Boolean): RichAlertDescription =
        DefaultAlerts.errorDescription(kind, null, cancelable).also { action?.invoke(it) }
}
