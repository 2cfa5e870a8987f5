/*
 * Opens the notifications activity when the feature toggle allows it. Otherwise it shows the
 * unavailable error through ErrorMapper instead of navigating.
 */
package semp.navigation

import android.app.Activity
import errors.ErrorMapper
import featuretoggle.SempLkFeatureToggle
import launcher.ActivityLauncher
import navigationapi.SempNotificationsFnsNavigation
import ru.melrano.mobile.feature.efs.selfemployed.impl.notificationsfns.presentation.IxveRixFnsActivity

class IxveRixFnsNavigator(
    val featureToggle: SempLkFeatureToggle,
) : SempNotificationsFnsNavigation {
    override fun open(activity: Activity) {
        if (featureToggle.isNotificationsFnsEnabled()) {
            ActivityLauncher.launch(activity, "activity", activity, IxveRixFnsActivity::class.java)
        } else {
            // Unlike the about navigator, a disabled toggle here gives the user feedback rather
            // than doing nothing.
            ErrorMapper.showUnavailable(activity, false)
        }
    }
}
