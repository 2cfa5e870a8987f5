/*
 * Chooses a widget binder from the descriptor's strategy type and gives each binder only the
 * shared services it takes from those injected here.
 */
package app.callbacks2

import accessibility.AccessibilityHelper
import app.ui.callbacks.ViewCallbacks
import binder.WidgetBinder
import resources.ResourceManager
import descriptor.StrategyDescriptor
import widget.ComponentModule
import widget.WidgetBase

class StrategyFactory(
    private val resourceManager: ResourceManager,
    private val safeBoxRentWfAnalyticsPlugin: ViewCallbacks,
    private val accesibilityHelper: AccessibilityHelper
) : ComponentModule {

    override fun createStrategy(strategy: StrategyDescriptor): WidgetBinder<out WidgetBase, out WidgetBase>? {
        // A descriptor without a type yields null, the same as an unrecognised type. Each
        // recognised type creates a new binder on every call.
        val type = strategy.strategyType ?: return null

        return when (type) {
            "baseSelectedPaymentSource" -> SelectedPaymentSourceStrategy(safeBoxRentWfAnalyticsPlugin)
            "baseSafePrice" -> DiscountWorkflowWidget(resourceManager, accesibilityHelper)
            "baseSafeSupposeHint" -> SafeBoxRentWorkflowWidget(resourceManager, safeBoxRentWfAnalyticsPlugin)
            "baseSafeTarifSelect" -> TariffSelectStrategy(resourceManager)
            else -> null
        }
    }
}
