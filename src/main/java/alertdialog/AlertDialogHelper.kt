package alertdialog

import androidx.fragment.app.FragmentManager
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.core.alert.AlertDialogFragment

/** Shows a plain alert's dialog. */
object AlertDialogHelper {
    /** Shows [description] in [fragmentManager] under the tag "AlertDialogFragment". */
    @JvmStatic
    fun show(fragmentManager: FragmentManager, description: AlertDescription) {
        AlertDialogFragment.newInstance(description).show(fragmentManager, "AlertDialogFragment")
    }
}
