/*
 * Opens an insurance sale screen from a deeplink. It resolves the product from the query string,
 * and if none is found it reports the link as not handled. Otherwise it passes the activity, the
 * product and every query parameter, after NorteTorOptions.fromQueryParameters converts them, to
 * the sale dependencies of the NorteTorApi feature taken from the service locator.
 */
package deeplink.insurance

import android.app.Activity
import deeplinkhandler.ActivityDeeplinkHandler
import locator.ServiceLocator
import products.SaleFeatureFlags
import activityprovider.ActivityProvider
import deeplinkresult.DeeplinkResult
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.efs.insurance.di.NorteTorApi

@Deprecated("Используем только для покрытия большего процента клиентов, использовать insurance/sale")
class NorteTorDeeplinkOpener(
    private val featureProvider: ServiceLocator.Companion = ServiceLocator,
    activityProvider: ActivityProvider,
) : ActivityDeeplinkHandler(activityProvider) {

    override fun handle(activity: Activity, deeplinkUri: DeeplinkUri): DeeplinkResult {
        val norteTorApi = featureProvider.getFeature(NorteTorApi::class.java)

        // A productCode with no SaleFeatureFlags entry gives null here, the same as an absent
        // productCode.
        val productByCode = deeplinkUri.uri.getQueryParameter("productCode")?.let { productCode ->
            SaleFeatureFlags.fromProductCode(productCode)?.product
        }
        // An explicit "product" wins. For example, ?product=A&productCode=B gives "A", while
        // ?productCode=B alone gives the product mapped from B.
        val product = deeplinkUri.uri.getQueryParameter("product") ?: productByCode

        return if (product == null) {
            DeeplinkResult.NOT_HANDLED
        } else {
            // Each parameter name maps to the value that getQueryParameter returns for it, which
            // on Android is the first value if the name repeats.
            val options = deeplinkUri.uri.queryParameterNames.associateWith {
                deeplinkUri.uri.getQueryParameter(it)
            }

            val modifiedOptions = NorteTorOptions.fromQueryParameters(options)
            norteTorApi.getSaleDependencies().handle(
                activity,
                product,
                modifiedOptions,
            )
            DeeplinkResult.HANDLED
        }
    }
}
