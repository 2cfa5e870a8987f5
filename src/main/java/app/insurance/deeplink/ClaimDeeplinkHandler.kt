/*
 * Opens one insurance contract screen from a deeplink. On each call the handler fetches the common
 * inner feature API from the service locator and passes the "id" query parameter to its
 * contractDataSource.
 */
package app.insurance.deeplink

import deeplinkhandler.ActivityDeeplinkHandler
import locator.ServiceLocator
import activityprovider.ActivityProvider
import deeplinkresult.DeeplinkResult

import android.app.Activity

import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.efs.insurance.display.di.inner.common.TorlaRiaCommonInnerApi

class ClaimDeeplinkHandler(
    private val activityProvider: ActivityProvider,
) : ActivityDeeplinkHandler(activityProvider) {

    private val featureProvider = ServiceLocator

    override fun handle(activity: Activity, deeplinkUri: DeeplinkUri): DeeplinkResult {
        val navigator = featureProvider.getFeature(TorlaRiaCommonInnerApi::class.java)
            .contractDataSource

        // A missing "id" returns NotHandled without opening anything, but an empty "id=" value is
        // non-null and still opens the screen.
        return deeplinkUri.uri.getQueryParameter("id")?.let {
            navigator.open(
                activity = activity,
                id = it,
                analyticSource = null,
            )
            DeeplinkResult.Handled
        } ?: DeeplinkResult.NotHandled
    }
}
