/*
 * Mirrors the parameters navigator for the rights workflow: both entry points check the rights
 * toggle and silently do nothing when it is off.
 */
package semp.navigation

import android.app.Activity
import featuretoggle.FeatureToggle
import intents.ActivityNavigator
import launcher.ActivityLauncher
import navigationapi.SempRightsNavigation
import ru.melrano.mobile.feature.efs.selfemployed.impl.rights.presentation.SempRightsWorkflowActivity

class SempRightsNavigator(
    val featureToggle: FeatureToggle,
) : SempRightsNavigation {
    override fun open(activity: Activity) {
        if (featureToggle.isRightsEnabled()) {
            ActivityLauncher.launch(activity, "context", activity, SempRightsWorkflowActivity::class.java)
        }
    }

    /**
     * Unlike open, this method is not an override. A null documentId is passed on as an empty
     * string.
     */
    fun openWithDocumentId(activity: Activity, documentId: String?) {
        if (featureToggle.isRightsEnabled()) {
            ActivityNavigator.startWithExtra(activity, SempRightsWorkflowActivity::class.java, "documentId", documentId.orEmpty())
        }
    }
}
