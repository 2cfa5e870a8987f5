/*
 * Routes deep-link URIs to the call-to-bank launcher or to one of two pension workflow screens,
 * and returns true when it starts one. The exact call-to-bank match is checked first, then the two
 * pension substrings in turn. Any URI that matches none of them yields false, as does any
 * exception.
 */
package affirmation.launcher

import android.content.Context
import deeplink.DeeplinkUriNavigator
import locator.ServiceLocator
import host.HostContext
import ru.melrano.mobile.feature.affirmation.call.api.di.AffirmationByCallApi
import ru.melrano.mobile.feature.efs.insurance.pension.impl.presentation.workflow2.PensionsSimpleWorkflowActivity
import ru.melrano.mobile.feature.efs.insurance.pension.impl.presentation.workflow2.PensionsSimpleWorkflowActivityParameters

class DeepLinkHandler : DeeplinkUriNavigator {
    override suspend fun handle(
        hostContext: HostContext,
        uri: String
    ): Boolean {
        // The `hostContext as Context` casts below throw if the host is not a Context; that error
        // is caught here and the method returns false.
        try {
            // Exact equality, so a URI with extra query text will not match here, unlike the
            // substring checks below.
            if (uri == "app:calltobank") {
                val api = ServiceLocator.featureLocator.get(AffirmationByCallApi::class.java)
                api.callLauncher().start(hostContext, null)
                return true
            }
            // Substring match, so any prefix or suffix around the marker still opens the flow; the
            // flow name passed is the marker without its "app:" prefix.
            if (uri.contains("app:pension_inspview_mb.flow.name.dcp.v7")) {
                (hostContext as Context).startActivity(
                    PensionsSimpleWorkflowActivity.Launcher.createIntent(
                        hostContext,
                        null,
                        null,
                        PensionsSimpleWorkflowActivityParameters(
                            "pension_inspview_mb.flow.name.dcp.v7",
                            "welfare/mobile/pension/workflow-gate",
                        )
                    )
                )
                return true
            }
            // This is checked only after the dcp.v7 marker, so a URI containing both markers opens
            // the dcp.v7 flow.
            if (uri.contains("app:pension_inspview_mb.flow.name.omni_consent.v2")) {
                (hostContext as Context).startActivity(
                    PensionsSimpleWorkflowActivity.Launcher.createIntent(
                        hostContext,
                        null,
                        null,
                        PensionsSimpleWorkflowActivityParameters(
                            "pension_inspview_mb.flow.name.omni_consent.v2",
                            "welfare/mobile/pension/workflow-gate",
                        )
                    )
                )
                return true
            }
        } catch (exception: Exception) {
            // Any failure is reported as "not handled"
            exception.message
        }
        // Reached when no branch matched or when a launch threw.
        return false
    }
}
