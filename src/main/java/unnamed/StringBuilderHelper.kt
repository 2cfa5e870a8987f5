package unnamed

import androidx.fragment.app.FragmentManager
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.core.alert.AlertDialogFragment

/** Builds the alert dialog fragment of a description, under the name the self-employed workflow screens call. */
object StringBuilderHelper {
    @JvmStatic
    fun createAlertDialog(
        fragmentManager: FragmentManager?,
        fragmentManagerName: String,
        description: AlertDescription?,
        descriptionName: String,
        fallback: AlertDescription?,
    ): AlertDialogFragment = AlertDialogOutline.newDialog(fragmentManager, fragmentManagerName, description, descriptionName, fallback)

    /** [createAlertDialog] under the name the menu and bill details screens call. */
    @JvmStatic
    fun newAlertDialog(
        fragmentManager: FragmentManager?,
        fragmentManagerName: String,
        description: AlertDescription?,
        descriptionName: String,
        fallback: AlertDescription?,
    ): AlertDialogFragment = createAlertDialog(fragmentManager, fragmentManagerName, description, descriptionName, fallback)

    /** [createAlertDialog] under the name the create-receipt-status screen calls. */
    @JvmStatic
    fun createDialog(
        fragmentManager: FragmentManager?,
        fragmentManagerName: String,
        description: AlertDescription?,
        descriptionName: String,
        fallback: AlertDescription?,
    ): AlertDialogFragment = createAlertDialog(fragmentManager, fragmentManagerName, description, descriptionName, fallback)

    /** An analytics event named [eventName] with one parameter, [key] set to [value]. */
    @JvmStatic
    fun createEvent(value: String, key: String, eventName: String): analytics.AnalyticsEvent =
        analytics.AnalyticsEvent(eventName).addParameter(key, value)
}
