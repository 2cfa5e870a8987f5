/*
 * Binds one looking widget to another: each bind call adds a value-change subscription to a shared
 * bag, and dispose clears all subscriptions held so far.
 */
package app.lookup

import binder.WidgetBinder
import observable.DisposableBag
import handler.ValueChangeHandler
import subscription.SubscriptionHelper
import widget.LookingWidget

class LookupBinder : WidgetBinder<LookingWidget, LookingWidget>(LookingWidget::class, LookingWidget::class) {
    val subscriptions: DisposableBag

    init {
        this.subscriptions = DisposableBag()
    }

    // Subscribes to value changes of the looking widget; the subscription is kept until dispose().
    public override fun bind(lookingWidget: LookingWidget, lookUpWidget: LookingWidget) {
        // Repeated bind calls add more subscriptions to the same bag rather than replacing earlier
        // ones.
        SubscriptionHelper.add(this.subscriptions, lookingWidget.onValueChanged(ValueChangeHandler(lookUpWidget, 3)))
    }

    public override fun dispose() {
        this.subscriptions.clear()
    }
}
