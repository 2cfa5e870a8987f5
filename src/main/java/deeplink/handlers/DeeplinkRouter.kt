/*
 * Resolves one deeplink according to a mode fixed at construction. One path reads the uri's id
 * query parameter and starts PensionStatementActivity with it as an extra. The other path turns
 * the uri into a bundle, reads entry params and options from that bundle, and passes them with the
 * activity to the SessionChatBotApi chat launcher. Both paths end by reporting the link as
 * handled.
 */
package deeplink.handlers

import chatdeeplink.ChatDeeplinkParser
import deeplinkresult.DeeplinkResult
import deeplinkhandler.ActivityDeeplinkHandler
import activityprovider.ActivityProvider
import locator.ServiceLocator
import intentutil.ActivityStarter
import android.app.Activity
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.chatbot.api.di.SessionChatBotApi
import ru.melrano.mobile.feature.efs.pensionstatement.impl.presentation.view.activities.PensionStatementActivity

class DeeplinkRouter(
    activityProvider: ActivityProvider,
    private val mode: Int
) : ActivityDeeplinkHandler(activityProvider) {

    // Mode 1 keeps the feature provider, every other mode the activity provider
    private val provider: Any = if (mode == 1) {
        ServiceLocator.FeatureProvider
    } else {
        activityProvider
    }

    override fun handle(
        activity: Activity,
        deeplinkUri: DeeplinkUri
    ): DeeplinkResult {
        // Mode 0 opens the pension statement, any other mode opens the chat bot
        when (mode) {
            0 -> {
                // A missing id parameter becomes an empty string through orEmpty, so the activity
                // still starts, with an empty DOCUMENT_ID_EXTRA, instead of failing.
                val value = deeplinkUri.rawUri.getQueryParameter("id").orEmpty()
                ActivityStarter.startWithExtra(
                    activity,
                    PensionStatementActivity::class.java,
                    "DOCUMENT_ID_EXTRA",
                    value,
                    "putExtra(...)"
                )
            }
            else -> {
                // Both reads below take their values from this bundle, so it has to be built
                // first.
                val deeplink = ChatDeeplinkParser.toBundle(deeplinkUri)
                val n = ChatDeeplinkParser.readEntryParams(deeplink)
                val m = ChatDeeplinkParser.readEntryOptions(deeplink)

                // The feature is fetched from the store on every call instead of being kept in a
                // field.
                ServiceLocator.featureStore.getFeature(SessionChatBotApi::class.java).chatLauncher
                    .launch(activity, n, m)
            }
        }
        // HANDLED is returned whichever branch ran, and an exception thrown in either branch
        // propagates instead.
        return DeeplinkResult.HANDLED
    }
}
