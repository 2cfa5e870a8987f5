/*
 * Opens the my-clients activity when the general toggle and at least one of two personal-account
 * toggles are on. Otherwise it shows the unavailable error.
 */
package semp.navigation

import android.app.Activity
import errors.ErrorMapper
import featuretoggle.FeatureToggle
import featuretoggle.SempLkFeatureToggle
import launcher.ActivityLauncher
import navigationapi.SempMyClientsNavigation
import ru.melrano.mobile.feature.efs.selfemployed.impl.myclients.presentation.SempMyClientsActivity

class SempMyClientsNavigator(
    val featureToggle: FeatureToggle,
    val sempLkFeatureToggle: SempLkFeatureToggle,
) : SempMyClientsNavigation {

    override fun open(activity: Activity) {
        // Example: isMyClientsEnabled true, isLkMyClientsEnabled false and isLkClientsEnabled true
        // launches the activity. With isMyClientsEnabled false, neither LK toggle is checked.
        if (featureToggle.isMyClientsEnabled() && (sempLkFeatureToggle.isLkMyClientsEnabled() || sempLkFeatureToggle.isLkClientsEnabled())) {
            ActivityLauncher.launch(activity, "activity", activity, SempMyClientsActivity::class.java)
        } else {
            ErrorMapper.showUnavailable(activity, false)
        }
    }
}
