/*
 * Turns a resource-based dialog model into an alert description and shows it as an alert fragment
 * under the default tag.
 */
package dialogs

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import dialogmodels.DialogModel
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.core.alert.AlertDialogFragment
import ru.melrano.mobile.core.image.models.SyncImageSourceHolder

/** Shows a [DialogModel] as the app's alert over an activity that can host one. */
object DialogLauncher {
    fun show(activity: Activity, model: DialogModel) {
        // An activity that is not a FragmentActivity shows nothing.
        val host = activity as? FragmentActivity ?: return
        val description = AlertDescription().apply {
            setTitle(model.title)
            setMessage(model.message)
            // The close button gets the model's label and a null action.
            positiveButton = AlertDescription.ButtonAction(model.button, null)
            icon = SyncImageSourceHolder(model.icon)
        }
        AlertDialogFragment.newInstance(description)
            .show(host.supportFragmentManager, AlertDialogFragment.DEFAULT_DIALOG_TAG)
    }
}
