/*
 * Alert button action that hides a MapControls host's controls, opens the system location settings
 * and dismisses the dialog.
 */
package app.map

import alertactions.AlertAction
import android.content.Intent
import android.provider.Settings
import ru.melrano.mobile.core.alert.AlertDialogFragment

class LocationSettingsAction : AlertAction() {

    /**
     * Every instance equals any other, and hashCode uses the class so that it agrees with this
     * rule.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != LocationSettingsAction::class.java) return false
        return true
    }

    override fun hashCode(): Int {
        return LocationSettingsAction::class.java.hashCode()
    }

    override fun onClick(sender: AlertDialogFragment) {
        sender.activity?.let {
            if (sender.activity is MapControls) {
                (sender.activity as? MapControls)?.onHide()
            }
            it.startActivity(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            )
        }
        // Dismissal runs even when the fragment has no activity, and the state-loss variant does
        // not throw after the host's state was saved.
        sender.dismissAllowingStateLoss()
    }

}
