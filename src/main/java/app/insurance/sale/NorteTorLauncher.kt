/*
 * Forwards an activity link to the sale storage from the service locator, but only when the
 * product's feature flag is on.
 */
package app.insurance.sale

import android.app.Activity
import app.insurance.feature.InsuranceSalesFeatures
import locator.ServiceLocator
import products.SaleFeatureFlags
import ru.melrano.mobile.feature.efs.insurance.di.inner.NorteTorInnerApi

internal class NorteTorLauncher(private val featureToggle: InsuranceSalesFeatures) : ActivityLinkHandler {

    override fun handle(activity: Activity, product: String, arguments: Map<String, String>) {
        val flag = SaleFeatureFlags.fromProduct(product)
        // An unknown product gives a null flag, which counts as off, so the link is dropped.
        val isFlagActive = flag?.isEnabled?.invoke(featureToggle) ?: false
        if (isFlagActive) {
            ServiceLocator.registry.get(NorteTorInnerApi::class.java)
                    .getSaleStorage()
                    .handle(activity, product, arguments)
        }
    }
}
