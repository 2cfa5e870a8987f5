package unnamed

import androidx.fragment.app.FragmentManager
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.core.alert.AlertDialogFragment

/** The alert dialog of a description, under the name the self-employed registration calls it. */
object AlertDialogHelper {

    /** The dialog for [description], as [AlertFragments.createDialog] makes it. */
    @JvmStatic
    fun create(
        fragmentManager: FragmentManager?,
        fragmentManagerName: String,
        description: AlertDescription?,
        descriptionName: String,
        fallback: AlertDescription?,
    ): AlertDialogFragment = AlertFragments.createDialog(fragmentManager, fragmentManagerName, description, descriptionName, fallback)
}
