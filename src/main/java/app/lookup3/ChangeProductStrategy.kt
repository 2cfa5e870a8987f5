/*
 * Takes both widget classes from the caller and, on bind, routes change events of the
 * lookup-contract widget to a ProductChangeListener for the other widget.
 */
package app.lookup3

import binder.WidgetBinder
import lookup.LookUpWidgetContract
import lookup.LookingWidget

class ChangeProductStrategy(lookingClass : Class<*>?, decoratorOneClass : Class<*>?) : WidgetBinder<LookUpWidgetContract, LookingWidget>(lookingClass, decoratorOneClass) {

    override fun bind(lookingWidget: LookUpWidgetContract, lookUpWidget: LookingWidget){
        lookingWidget.onChange(ProductChangeListener(lookUpWidget))
    }
}
