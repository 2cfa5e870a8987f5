/*
 * Shows an FNS info dialog from the notification list: each invocation logs the info click, then
 * opens the dialog with the given title and description as arguments.
 */
package app.semp.fnsnotifications

import android.os.Bundle
import ru.melrano.mobile.feature.efs.selfemployed.impl.notificationsfns.presentation.info.IxveRixFnsInfoDialogFragment
import ru.melrano.mobile.feature.efs.selfemployed.impl.notificationsfns.presentation.list.SempNotificationListFragment

/**
 * It is a two-string function, so it can be passed as a (title, description) callback.
 */
internal class FnsInfoDialogLauncher(private val listFragment: SempNotificationListFragment) :
    Function2<String, String, Unit> {

    override fun invoke(title: String, description: String) {
        listFragment.analyticsPlugin.onInfoClick()
        val dialogFragment = IxveRixFnsInfoDialogFragment()
        val args = Bundle()
        args.putString("TITLE_KEY", title)
        args.putString("DESCRIPTION_KEY", description)
        dialogFragment.arguments = args

        dialogFragment.show(listFragment.childFragmentManager, "SettingsBottomSheetFragment")
    }

}
