/*
 * Binds a widget that is both a LookingWidget and an InputSource to a lookup-contract widget by
 * giving it a ProductChangeCallback, so its product change events pull the lookup's last
 * selection.
 */
package app.lookup3

import binder.WidgetBinder
import input.InputSource
import lookup.LookUpWidgetContract
import observable.DisposableBag

/**
 * The type bounds match the class lists passed to the base: two required interfaces for the first
 * widget, one for the second.
 */
class RetrieveAndUpdateStrategy<LookingWidget, LookUpWidget> : WidgetBinder<LookingWidget, LookUpWidget>(listOf(lookup.LookingWidget::class, InputSource::class), listOf(LookUpWidgetContract::class))
        where LookingWidget: lookup.LookingWidget, LookingWidget: InputSource,
              LookUpWidget : LookUpWidgetContract {

    private val disposables = DisposableBag()

    override fun bind(lookingWidget: LookingWidget, lookUpWidget: LookUpWidget) {
        lookingWidget.setProductChangeCallback(ProductChangeCallback(lookingWidget, lookUpWidget))
    }

    override fun dispose() {
        disposables.clear()
    }
}
