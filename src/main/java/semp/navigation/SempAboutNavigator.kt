/*
 * Launches the about activity only when its toggle is on. When the toggle is off, open returns
 * without navigating or showing any message.
 */
package semp.navigation

import android.app.Activity
import featuretoggle.SempLkFeatureToggle
import launcher.ActivityLauncher
import navigationapi.SempAboutNavigation
import ru.melrano.mobile.feature.efs.selfemployed.impl.about.presentation.SempAboutActivity

class SempAboutNavigator(
    val sempLkFeatureToggle: SempLkFeatureToggle,
) : SempAboutNavigation {
    override fun open(activity: Activity) {
        if (sempLkFeatureToggle.isAboutEnabled()) {
            ActivityLauncher.launch(activity, "activity", activity, SempAboutActivity::class.java)
        }
    }
}
