/*
 * Forwards a dialog request unchanged to AlertFragments.createDialog, so StringBuilderHelper's
 * dialog builders reach the same null checks and fallback.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.core.alert.AlertDialogFragment

/** Builds the alert dialog fragment of a description, as [AlertFragments.createDialog] does. */
object AlertDialogOutline {
    /**
     * Throws IllegalArgumentException when fragmentManager is null, or when description and
     * fallback are both null.
     */
    @JvmStatic
    fun newDialog(
        fragmentManager: FragmentManager?,
        fragmentManagerName: String,
        description: AlertDescription?,
        descriptionName: String,
        fallback: AlertDescription?,
    ): AlertDialogFragment = AlertFragments.createDialog(fragmentManager, fragmentManagerName, description, descriptionName, fallback)
}
