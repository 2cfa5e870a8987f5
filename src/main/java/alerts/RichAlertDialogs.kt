package alerts

import androidx.fragment.app.FragmentManager
import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription
import ru.melrano.mobile.core.designsystem.alert.behavior.RichAlertDialogFragment

/** Shows design-system (rich) alerts over a screen. */
object RichAlertDialogs {

    /** Shows the alert of [description] tagged "AlertDialogFragment"; a missing description shows nothing. */
    @JvmStatic
    fun showAlert(fragmentManager: FragmentManager, description: RichAlertDescription?) {
        description ?: return
        RichAlertDialogFragment.create(description).show(fragmentManager, "AlertDialogFragment")
    }
}
