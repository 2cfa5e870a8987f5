package app.calc.keys

import app.calc.observable.Disposable
import app.calc.observable.StateSubscription
import app.calc.observable.ValueChangeListener

/** A widget that keeps several values under keys (a goods row's sum and count), and their total. */
interface ValueKeyProvider {
    /** The value kept under [key], or null when the widget keeps none under it. */
    fun getValueByKey(key: String): String?

    /** Calls [onValueChanged] on each change of any of the values, until disposed. */
    fun subscribeValueChanged(onValueChanged: ValueChangeListener<String>): Disposable

    /** Calls [onValueChanged] on each change of the value under [key]; null when there is none. */
    fun subscribeToKey(key: String, onValueChanged: ValueChangeListener<*>): StateSubscription?

    /** The values' total, or null while it can't be computed. */
    fun calculateTotal(): String?
}
