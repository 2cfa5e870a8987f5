/*
 * Picks a widget binder from a strategy descriptor's type, compared case-insensitively.
 * "ExpiredContract" gives a class-based binder for the looking widget and its contract.
 * "ProlongContract" gives a binder that shares this resolver's single strategy holder, and any
 * other type gives null.
 */
package app.strategy

import app.screenstate.LookingWidgetBinder
import app.screenstate.ScreenState
import binders.ClassWidgetBinder
import components.ComponentModule
import widget.WidgetBase
import lookup.LookUpWidgetContract
import lookup.LookingWidget
import descriptor.StrategyDescriptor
import binder.WidgetBinder

class StrategyResolver : ComponentModule {
    private val strategyHolder = SafeBoxesStrategyHolder<ScreenState>(null)

    fun resolveStrategy(strategy: StrategyDescriptor): WidgetBinder<out WidgetBase, out WidgetBase>? {
        return if (strategy.strategyType.equals("ExpiredContract", true)) {
            ClassWidgetBinder(LookingWidget::class.java, LookUpWidgetContract::class.java)
        } else if (strategy.strategyType.equals("ProlongContract", true)) {
            LookingWidgetBinder(strategyHolder)
        } else {
            null
        }
    }
}
