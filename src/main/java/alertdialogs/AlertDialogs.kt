package alertdialogs

import androidx.fragment.app.FragmentManager
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.core.alert.AlertDialogFragment

/** Shows plain alerts as the app's alert dialog. */
object AlertDialogs {
    /** Shows [description] in [fragmentManager], unless its state is saved or an alert is already shown. */
    @JvmStatic
    fun show(fragmentManager: FragmentManager, description: AlertDescription) {
        if (fragmentManager.isStateSaved ||
            fragmentManager.findFragmentByTag(AlertDialogFragment.DEFAULT_DIALOG_TAG) != null
        ) return
        AlertDialogFragment.newInstance(description).show(fragmentManager, AlertDialogFragment.DEFAULT_DIALOG_TAG)
    }
}
