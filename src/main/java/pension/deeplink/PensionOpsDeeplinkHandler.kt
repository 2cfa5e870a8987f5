/*
 * Handles the pension ops deeplink. It tells the pensions feature's view model factory that ops
 * was opened, then starts PensionsSimpleWorkflowActivity with a fixed "ops" parameter set.
 */
package pension.deeplink

import activityprovider.ActivityProvider
import android.app.Activity
import deeplinkhandler.ActivityDeeplinkHandler
import deeplinkresult.DeeplinkResult
import locator.ServiceLocator
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.efs.insurance.pension.api.di.PensionsApi
import ru.melrano.mobile.feature.efs.insurance.pension.impl.presentation.workflow2.PensionsSimpleWorkflowActivity
import ru.melrano.mobile.feature.efs.insurance.pension.impl.presentation.workflow2.PensionsSimpleWorkflowActivityParameters
import toggles.FeatureToggleManager

class PensionOpsDeeplinkHandler(
    activityProvider: ActivityProvider,
    private val featureToggleManager: FeatureToggleManager
) : ActivityDeeplinkHandler(activityProvider) {
    val featureProvider = ServiceLocator.FeatureProvider

    fun openPensionOps(
        activity: Activity,
        deeplinkUri: DeeplinkUri
    ): DeeplinkResult {
        // The feature is notified before the activity is started, so this call has already run
        // even if startActivity then throws.
        ServiceLocator.FeatureLocator.locate(PensionsApi::class.java).viewModelFactory.onOpsOpened()

        // Both values in the parameters are constants, and nothing from the deeplink URI reaches
        // the activity.
        activity.startActivity(
            PensionsSimpleWorkflowActivity.createIntent(
                activity,
                null,
                null,
                PensionsSimpleWorkflowActivityParameters("ops", "welfare/mobile/pension/v1/pension-ops")
            )
        )
        return DeeplinkResult.Handled
    }
}
