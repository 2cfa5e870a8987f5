/*
 * Drives a WidgetListener from the lookup widget's value. On binding it calls onCancel when the
 * value parses as true and onConfirm otherwise, then keeps watching the value through a
 * CartUpdateListener. parseBoolean treats only "true", in any case, as true, so null or any other
 * text leads to onConfirm.
 */
package app.resource.validation

import cartupdate.CartUpdateListener
import lookup.LookUpWidgetContract
import observable.Subscription
import binder.WidgetBinder

class CartUpdateStrategy(
    lookingWidgetClass: Class<WidgetListener>,
    lookUpWidgetClass: Class<LookUpWidgetContract>
) : WidgetBinder<WidgetListener, LookUpWidgetContract>(
    lookingWidgetClass,
    lookUpWidgetClass
) {
    private var subscription: Subscription? = null

    override fun bindWidgets(lookingWidget: WidgetListener, lookUpWidget: LookUpWidgetContract) {
        if (java.lang.Boolean.parseBoolean(lookUpWidget.currentValue())) {
            lookingWidget.onCancel()
        } else {
            lookingWidget.onConfirm()
        }

        subscription = lookUpWidget.observeValue(CartUpdateListener(1, this, lookingWidget))
    }

    override fun releaseSubscriptions() {
        subscription?.clear()
        subscription = null
    }
}
