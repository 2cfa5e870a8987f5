/*
 * Handles a tap on the help menu item by sending a view intent for the help URL held in a string
 * resource.
 */
package vehicleprofile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import ru.melrano.mobile.feature.efs.payments.penalty.impl.R

/** The vehicle profile's help item: opens the fines help page. */
class HelpMenuItemClickListener(private val activity: Activity) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.penalty_profile_help_url))))
        // True consumes the click.
        return true
    }
}
