package selectproductplugin

import analytics.AnalyticsManager
import analytics.AnalyticsPlugin
import onboardingsource.PendingAction

/** Analytics of the mobile bank's product selection: each event names the action the selection was opened for. */
open class SelectProductPlugin @JvmOverloads constructor(
    analyticsManager: AnalyticsManager = AnalyticsManager(),
) : AnalyticsPlugin("MobileBank SelectProduct", analyticsManager) {

    fun onProductSelected(source: PendingAction) = sendNamed("ProductSelected", source.name)

    fun onProductListBack(source: PendingAction) = sendNamed("ProductListBack", source.name)

    fun onEmptyStateBack(source: PendingAction, isProfileTwo: Boolean) = sendNamed("EmptyStateBack", "${source.name}/$isProfileTwo")

    fun onErrorStateBack(source: PendingAction) = sendNamed("ErrorStateBack", source.name)
}
