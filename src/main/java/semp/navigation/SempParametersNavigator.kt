/*
 * Opens the parameters workflow activity, either plainly or with a document id extra. Both entry
 * points do nothing when the parameters toggle is off.
 */
package semp.navigation

import android.app.Activity
import featuretoggle.FeatureToggle
import intents.ActivityNavigator
import launcher.ActivityLauncher
import navigationapi.SempParametersNavigation
import ru.melrano.mobile.feature.efs.selfemployed.impl.parameters.presentation.SempParametersWorkflowActivity

class SempParametersNavigator(
    val featureToggle: FeatureToggle,
) : SempParametersNavigation {
    override fun open(activity: Activity) {
        if (featureToggle.isParametersEnabled()) {
            ActivityLauncher.launch(activity, "context", activity, SempParametersWorkflowActivity::class.java)
        }
    }

    override fun openWithDocumentId(activity: Activity, documentId: String?) {
        if (featureToggle.isParametersEnabled()) {
            // A null documentId is sent as an empty string, so the extra is always present once
            // this branch runs.
            ActivityNavigator.startWithExtra(activity, SempParametersWorkflowActivity::class.java, "documentId", documentId.orEmpty())
        }
    }
}
