package valuewidget

import observable.Subscription
import observable.ValueChangeListener

/**
 * A workflow widget whose value others follow: it tells its [currentValue], takes a value back
 * ([restoreValue]) and calls a listener on each change of its value.
 */
interface LookingWidget {
    fun currentValue(): String?

    fun restoreValue(newValue: String?)

    fun subscribeToValueChanges(onValueChanged: ValueChangeListener<String>): Subscription
}
