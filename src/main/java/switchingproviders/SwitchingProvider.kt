package switchingproviders

import analytics.AnalyticsManager
import app.contract.navigation.InsuranceContractNavigator
import dagger.internal.Provider

/**
 * The insurance display component's provider of the object numbered [id], built from what
 * [dependency] provides: 5 is the contract list navigator, over the analytics manager.
 */
class SwitchingProvider<T>(
    private val dependency: Provider<*>,
    private val id: Int,
) : Provider<T> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (id) {
        5 -> InsuranceContractNavigator(dependency.get() as AnalyticsManager) as T
        else -> throw AssertionError(id)
    }
}
