package switching

import app.insurance.feature.InsuranceSalesFeatures
import app.insurance.sale.NorteTorLauncher
import inject.Provider
import toggles.FeatureToggleManager

/**
 * Builds the part of an insurance component that [id] names from the component's feature toggle
 * manager: 18 is the sale link handler, which opens a product's sale only while its flag is on.
 */
class ApiSwitchingProvider<T>(
    private val toggleManagerProvider: Provider<FeatureToggleManager>,
    private val id: Int,
) : Provider<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (id) {
        18 -> NorteTorLauncher(toggleManagerProvider.get().getFeature(InsuranceSalesFeatures::class.java)) as T
        else -> throw AssertionError(id)
    }
}
