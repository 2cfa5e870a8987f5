/*
 * Maps a descriptor's strategy type string to a new binder, handing the analytics plugin only to
 * the focus strategy. Unknown types yield null.
 */
package app.lookup3

import app.analytics.order.ViewActions
import binder.WidgetBinder
import descriptor.StrategyDescriptor
import lookup.LookUpWidgetContract
import lookup.LookingWidget
import widget.ComponentModule
import widget.WidgetBase

class StrategyFactory(val analyticsPlugin: ViewActions) : ComponentModule {

    override fun createStrategy(strategy: StrategyDescriptor): WidgetBinder<out WidgetBase, out WidgetBase>? {
        // Every call builds a fresh binder; for example "carouselTitleStrategy" gives a new
        // CarouselTitleStrategy, while an unlisted type returns null for the caller to handle.
        return when (strategy.strategyType) {
            "carouselVisibilityStrategy" -> CarouselVisibilityStrategy()
            "retrieveAndUpdateStrategy" -> RetrieveAndUpdateStrategy()
            "changeProductStrategy" -> ChangeProductStrategy(LookUpWidgetContract::class.java, LookingWidget::class.java)
            "carouselTitleStrategy" -> CarouselTitleStrategy()
            "visibleOnFocusStrategy" -> VisibleOnFocusStrategy(analyticsPlugin)
            else -> null
        }
    }

}
