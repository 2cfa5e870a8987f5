package valuewidgets

import observable.Subscription
import observable.ValueChangeListener

/** A workflow widget with a text value: its current value, and each change of it. */
interface ValueWidget {
    fun currentValue(): String?

    fun subscribeToValue(onValueChanged: ValueChangeListener<String?>): Subscription
}
