/*
 * On each event, ignoring both Unit arguments, reads the dependent widget's last selection and
 * applies it to the widget as the product code.
 */
package app.lookup3

import lookup.LookUpWidgetContract
import lookup.LookingWidget
import reactive.TwoArgListener

class ProductChangeCallback(private val widget: LookingWidget, private val dependentWidget: LookUpWidgetContract) : TwoArgListener<Unit, Unit> {

    override fun onEvent(args1: Unit, args2: Unit) {
        val productCode = dependentWidget.getLastSelection()
        widget.applySelection(productCode)
    }
}
