package widget

import binder.WidgetBinder
import descriptor.StrategyDescriptor

/**
 * A feature's binding strategies: for the strategy a workflow widget names, a new binder that joins
 * the widgets, or null when the feature knows no strategy of that type.
 */
interface ComponentModule {
    fun createStrategy(strategy: StrategyDescriptor): WidgetBinder<out WidgetBase, out WidgetBase>?
}
