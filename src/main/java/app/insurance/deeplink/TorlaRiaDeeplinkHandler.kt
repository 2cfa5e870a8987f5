package app.insurance.deeplink

import deeplinkhandler.ActivityDeeplinkHandler
import locator.ServiceLocator
import activityprovider.ActivityProvider
import deeplinkresult.DeeplinkResult

import android.app.Activity

import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.efs.insurance.display.di.TorlaRiaApi

class TorlaRiaDeeplinkHandler(
    private val activityProvider: ActivityProvider,
) : ActivityDeeplinkHandler(activityProvider) {

    private val featureProvider = ServiceLocator

    override fun handle(activity: Activity, deeplinkUri: DeeplinkUri): DeeplinkResult {
        // Dependencies are fetched before the parameter check, so the lookup runs even when the
        // result is NotHandled.
        val contractListDependencies = featureProvider.getFeature(TorlaRiaApi::class.java)
            .contractListDependencies

        // Без параметра contractId диплинк не обрабатывается
        return deeplinkUri.uri.getQueryParameter("contractId")?.let {
            // An empty "contractId=" value is not null, so it still opens and is reported Handled.
            // The launcher's Java form takes its defaulted args and pending ids as nulls; the
            // flag (isLaunchIfMe2MeHidden) is its last parameter.
            contractListDependencies.open(activity, it, null, null, true)
            DeeplinkResult.Handled
        } ?: DeeplinkResult.NotHandled
    }
}
