package unnamed

import androidx.fragment.app.FragmentManager
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.core.alert.AlertDialogFragment

/** Builds the alert dialog fragment that shows an alert description. */
object AlertFragments {

    /**
     * The dialog for [description]; the names are the callers' argument names, kept for their
     * null checks ([fragmentManager] and [description] must be there).
     */
    @JvmStatic
    fun createDialog(
        fragmentManager: FragmentManager?,
        fragmentManagerName: String,
        description: AlertDescription?,
        descriptionName: String,
        fallback: AlertDescription?,
    ): AlertDialogFragment {
        requireNotNull(fragmentManager) { "$fragmentManagerName is null" }
        val shown = requireNotNull(description ?: fallback) { "$descriptionName is null" }
        return AlertDialogFragment.newInstance(shown)
    }
}
