package handler

import observable.ValueChangeListener
import widget.LookingWidget

/**
 * Hands a widget's value changes on to [target]: with kind 3 (the one its callers use), the target
 * shows each new value as its selection.
 */
class ValueChangeHandler(private val target: LookingWidget, private val kind: Int) : ValueChangeListener<String> {
    override fun onChanged(oldValue: String?, newValue: String?) {
        if (kind == 3) target.applySelection(newValue)
    }
}
