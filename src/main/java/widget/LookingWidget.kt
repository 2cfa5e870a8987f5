package widget

import observable.Subscription
import observable.ValueChangeListener

/**
 * A workflow widget that follows another widget's selection ([lookup.LookingWidget.applySelection])
 * and whose own value others can follow.
 */
interface LookingWidget : lookup.LookingWidget {
    /** Calls [listener] with the old and new value on each change, until the subscription ends. */
    fun onValueChanged(listener: ValueChangeListener<String>): Subscription
}
