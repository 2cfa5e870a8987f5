package app.lookup3

import lookup.LookingWidget
import observable.ValueChangeListener

/** Shows each product selected in the watched widget on [target]. */
class ProductChangeListener(private val target: LookingWidget) : ValueChangeListener<String> {
    override fun onChanged(oldValue: String?, newValue: String?) {
        target.applySelection(newValue)
    }
}
