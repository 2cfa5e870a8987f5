/*
 * Subscribes a ValueChangeHandler, built around the same widget, to the looking widget's own value
 * changes; the lookup widget passed to bindWidgets is not used. On release the subscription is
 * cleared and dropped, so a second release finds nothing to clear.
 */
package app.resource.validation

import descriptionvisibility.ValueChangeHandler
import lookup.LookUpWidgetContract
import observable.Subscription
import widget.Widget
import binder.WidgetBinder

/**
 * Стратегия для функциональности скрытия описаний.
 */
class HideDescriptionStrategy(
    lookingWidgetClass: Class<LookUpWidgetContract>,
    lookUpWidgetClass: Class<Widget>
) : WidgetBinder<LookUpWidgetContract, Widget>(
    lookingWidgetClass,
    lookUpWidgetClass
) {
    private var subscription: Subscription? = null

    override fun bindWidgets(lookingWidget: LookUpWidgetContract, lookUpWidget: Widget) {
        subscription = lookingWidget.observeValue(ValueChangeHandler(lookingWidget, 4))
    }

    override fun releaseSubscriptions() {
        subscription?.clear()
        subscription = null
    }

}
