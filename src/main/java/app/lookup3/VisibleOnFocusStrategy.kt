/*
 * Ties a widget that handles both focus and lookup changes to a carousel. Change events go to a
 * VisibleOnFocusListener holding this strategy, the carousel is hidden at bind time, and the
 * widget's focus listener receives the carousel.
 */
package app.lookup3

import app.analytics.order.ViewActions
import binder.WidgetBinder
import carousel.CarouselWidget
import focus.FocusLookingWidget
import lookup.LookUpWidgetContract

/**
 * The type parameter must implement both FocusLookingWidget and LookUpWidgetContract, matching the
 * first class list given to the base.
 */
class VisibleOnFocusStrategy<lookingWidget>(val analyticsPlugin: ViewActions) : WidgetBinder<lookingWidget, CarouselWidget>(
        listOf(FocusLookingWidget::class, LookUpWidgetContract::class),
        listOf(CarouselWidget::class)
) where lookingWidget : FocusLookingWidget, lookingWidget : LookUpWidgetContract {

    override fun bind(lookingWidget: lookingWidget, lookUpWidget: CarouselWidget) {
        lookingWidget.onChange(VisibleOnFocusListener(this))
        // The carousel stays hidden until the looking widget gets focus
        lookUpWidget.hide()
        lookingWidget.setOnFocusListener(HideOnFocusListener(lookUpWidget))
    }
}
