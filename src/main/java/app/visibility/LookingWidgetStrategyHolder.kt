/*
 * Binds a looking widget's visibility to an observed widget. bind reads the "true" and "false"
 * parameters as Visibility values and subscribes a VisibilityBinder to the observed widget. It
 * keeps the returned Subscription so that disposeSubscription can clear it later.
 */
package app.visibility

import binder.WidgetBinder
import lookup.LookUpWidget
import observable.ObservableWidget
import strategy.StrategyStorage
import observable.Subscription
import viewstrategy.ViewStrategyClearContainer

class LookingWidgetStrategyHolder<LookingWidget>(private val strategyStorage: StrategyStorage) :
    WidgetBinder<LookingWidget, ObservableWidget>(
        fromWidgetTypes = listOf(ObservableWidget::class, LookUpWidget::class, ViewStrategyClearContainer::class),
        toWidgetTypes = listOf(ObservableWidget::class)
    ) where LookingWidget : ObservableWidget, LookingWidget : LookUpWidget, LookingWidget : ViewStrategyClearContainer {

    private var subscription: Subscription? = null

    override fun bind(lookingWidget: LookingWidget, lookUpWidget: ObservableWidget) {
        // If a key is absent, null goes to Visibility.fromString.
        val visibility = Visibility.fromString(parameters["true"]?.strValue)
        val invisibility = Visibility.fromString(parameters["false"]?.strValue)
        subscription = lookUpWidget.subscribe(VisibilityBinder(visibility, invisibility, this, lookingWidget))
    }

    override fun disposeSubscription() {
        // The safe call does nothing if bind never ran.
        subscription?.clear()
    }

    /** Whether the looking widget is already shown ([VisibilityBinder] reads it). */
    @JvmField
    val displayState = DisplayState()
}
