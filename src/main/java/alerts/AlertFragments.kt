package alerts

import androidx.fragment.app.FragmentManager
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.core.alert.AlertDialogFragment

/** Shows alerts as dialog fragments. */
object AlertFragments {
    /** Shows [description] over the screen of [fragmentManager]. */
    @JvmStatic
    fun showAlert(fragmentManager: FragmentManager, description: AlertDescription) {
        AlertDialogFragment.newInstance(description).show(fragmentManager, "AlertDialogFragment")
    }
}
