/*
 * Shows the coverage screen for a contract from a deeplink. On each call the handler fetches the
 * common inner feature API from the service locator and asks its paymentCalculator to display a
 * CoverageScreen with the "deeplink" source.
 */
package app.insurance.deeplink

import deeplinkhandler.ActivityDeeplinkHandler
import locator.ServiceLocator
import activityprovider.ActivityProvider
import deeplinkresult.DeeplinkResult

import android.app.Activity

import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.models.presentation.CoverageScreen
import ru.melrano.mobile.feature.efs.insurance.display.di.inner.common.TorlaRiaCommonInnerApi

class CoverageDeeplinkHandler(
    private val activityProvider: ActivityProvider,
) : ActivityDeeplinkHandler(activityProvider) {

    private val featureProvider = ServiceLocator

    override fun handle(activity: Activity, deeplinkUri: DeeplinkUri): DeeplinkResult {
        val api = featureProvider.getFeature(TorlaRiaCommonInnerApi::class.java)
        val navigator = api.paymentCalculator

        // Идентификатор договора из параметра contractId, может отсутствовать
        val contractId = deeplinkUri.uri.getQueryParameter("contractId")

        // A missing contractId still opens the screen with a null id, so this handler never
        // returns NotHandled.
        navigator.showCoverage(
            activity = activity,
            screen = CoverageScreen(contractId, null),
            source = "deeplink",
        )

        return DeeplinkResult.Handled
    }
}
