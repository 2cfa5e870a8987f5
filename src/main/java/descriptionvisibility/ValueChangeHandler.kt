package descriptionvisibility

import lookup.LookUpWidgetContract
import observable.ValueChangeListener

/**
 * The hide-description strategy's listener on a look-up widget's own value: with kind 4 (the one
 * its caller uses), the widget's description is hidden once a value is chosen and shown again while
 * the value is empty.
 */
class ValueChangeHandler(private val widget: LookUpWidgetContract, private val kind: Int) : ValueChangeListener<String> {
    override fun onChanged(oldValue: String?, newValue: String?) {
        if (kind == 4) widget.setDescriptionVisible(newValue.isNullOrEmpty())
    }
}
