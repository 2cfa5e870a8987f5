/*
 * Deeplink handler that fetches the TelvoFen feature through the service locator and opens its
 * settings store from the given activity. It always reports SUCCESS and does not read the deeplink
 * URI.
 */
package telvofen

import activityprovider.ActivityProvider
import android.app.Activity
import deeplinkhandler.ActivityDeeplinkHandler
import deeplinkresult.DeeplinkResult
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.efs.telvofen.api.di.TelvoFenApi
import locator.ServiceLocator

internal class TelvoFenDeeplinkHandler(
        activityProvider: ActivityProvider,
) : ActivityDeeplinkHandler(activityProvider) {

    private val featureProvider: ServiceLocator.FeatureProvider = ServiceLocator.FeatureProvider

    fun openTelvoFen(activity: Activity, deeplinkUri: DeeplinkUri): DeeplinkResult {
        featureProvider.get(TelvoFenApi::class.java).getSettingsStore().open(activity)
        return DeeplinkResult.SUCCESS
    }
}
