/*
 * Decides whether an insurance deeplink is enabled. It looks up SaleFeatureFlags entries from the
 * "product" and "productCode" parameters and runs each entry's isEnabled check against the
 * InsuranceSalesFeatures toggle. canHandle and resolveDeeplink both use this one check, so they
 * always agree.
 */
package deeplink.insurance

import app.insurance.feature.InsuranceSalesFeatures
import toggles.FeatureToggleManager
import handler.DeeplinkHandler
import products.SaleFeatureFlags
import deeplinkresult.DeeplinkResult
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri

@Deprecated("Используем только для покрытия большего процента клиентов, использовать insurance/sale")
class NorteTorFeatureDeeplinkHandler(
    private val featureToggleManager: FeatureToggleManager,
) : DeeplinkHandler() {

    override suspend fun resolveDeeplink(
        deeplinkUri: DeeplinkUri,
    ) = if (isFeatureEnabled(deeplinkUri)) DeeplinkResult.HANDLED else DeeplinkResult.NOT_HANDLED

    override fun canHandle(deeplinkUri: DeeplinkUri): Boolean = isFeatureEnabled(deeplinkUri)

    fun isFeatureEnabled(deeplinkUri: DeeplinkUri): Boolean {
        val ff = featureToggleManager.getFeatureToggle(InsuranceSalesFeatures::class.java)
        val byProductCode = deeplinkUri.uri.getQueryParameter("productCode")?.let(SaleFeatureFlags.Companion::fromProductCode)
        val byProduct = deeplinkUri.uri.getQueryParameter("product")?.let(SaleFeatureFlags.Companion::fromProduct)

        // Either lookup being enabled is enough. A missing parameter, an unknown value or a null
        // isEnabled all count as false through the "== true" comparison.
        return byProduct?.isEnabled?.invoke(ff) == true || byProductCode?.isEnabled?.invoke(ff) == true
    }
}
