/*
 * Handles the pension showcase deeplink. After notifying the pensions feature's view model
 * factory, it reads FlagsState from the feature toggle manager to choose between two versions of
 * the showcase path. It then starts PensionsSimpleWorkflowActivity, forwarding the optional
 * pfrDocRequestId query value.
 */
package pension.deeplink

import activityprovider.ActivityProvider
import android.app.Activity
import deeplinkhandler.ActivityDeeplinkHandler
import deeplinkresult.DeeplinkResult
import locator.ServiceLocator
import app.flags2.FlagsState
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.efs.insurance.pension.api.di.PensionsApi
import ru.melrano.mobile.feature.efs.insurance.pension.impl.presentation.workflow2.PensionsSimpleWorkflowActivity
import ru.melrano.mobile.feature.efs.insurance.pension.impl.presentation.workflow2.PensionsSimpleWorkflowActivityParameters
import toggles.FeatureToggleManager

class PensionShowcaseDeeplinkHandler(
    activityProvider: ActivityProvider,
    private val featureToggleManager: FeatureToggleManager
) : ActivityDeeplinkHandler(activityProvider) {

    val featureProvider = ServiceLocator.FeatureProvider

    fun openPensionShowcase(
        activity: Activity,
        deeplinkUri: DeeplinkUri
    ): DeeplinkResult {
        ServiceLocator.FeatureLocator.locate(PensionsApi::class.java).viewModelFactory.onShowcaseOpened()

        val state: FlagsState = featureToggleManager.getFeatureToggle(
            FlagsState::class.java
        )
        // Android's Uri returns null when the query has no such key. For a link ending in
        // ?pfrDocRequestId=42 the activity receives mapOf("pfrDocRequestId" to "42"); otherwise it
        // receives null instead of a map.
        val pfrDocRequestId = deeplinkUri.uri.getQueryParameter("pfrDocRequestId")

        // When isLoading is true the v11 path is used, otherwise v10, and the other three
        // arguments are identical in both branches.
        val intent = if (state.isLoading) {
            PensionsSimpleWorkflowActivity.createIntent(
                activity,
                null,
                pfrDocRequestId?.let { mapOf("pfrDocRequestId" to it) },
                PensionsSimpleWorkflowActivityParameters("showcase", "welfare/mobile/pension/v11/pension-showcase")
            )
        } else {
            PensionsSimpleWorkflowActivity.createIntent(
                activity,
                null,
                pfrDocRequestId?.let { mapOf("pfrDocRequestId" to it) },
                PensionsSimpleWorkflowActivityParameters("showcase", "welfare/mobile/pension/v10/pension-showcase")
            )
        }
        activity.startActivity(intent)
        return DeeplinkResult.Handled
    }
}
