package lookup

import observable.Subscription
import widget.WidgetBase

/**
 * A workflow widget that follows another widget's selection: [applySelection] shows the product
 * (or value) selected there.
 */
interface LookingWidget : WidgetBase {
    fun applySelection(value: String?)

    /** The widget's current value, as the strategies that look at it read it; none unless the widget answers it. */
    fun currentValue(): String? = null

    /** Calls [listener] with each new value, until the subscription is cleared; hears nothing unless the widget answers it. */
    fun subscribeOnValueChange(listener: (String?) -> Unit): Subscription = Subscription {}

    /** Sets the widget's value, as a strategy that follows another widget decides it: shows it as the selection. */
    fun setValue(value: String?) = applySelection(value)

    /** Sets the widget's value, under the name the value listeners call: the same as [setValue]. */
    fun updateValue(value: String?) = setValue(value)
}
