/*
 * Bridges an observable's untyped change callback to a listener that takes only strings.
 * ValueFieldPresenter.observeValue uses it in mode 0.
 */
package app.loans.wf2

import observable.ValueChangeCallback
import observable.ValueChangeListener
import ru.melrano.mobile.common.loans.impl.presentation.wf2.choiceterm.Term

/**
 * Passes old and new values to [listener] as strings.
 * [mode] selects the value type: 0 for Boolean, 1 for [Term], otherwise String.
 */
class ValueChangeAdapter(
    @JvmField val listener: ValueChangeListener<String>,
    @JvmField val mode: Int,
) : ValueChangeCallback {
    override fun onChanged(oldValue: Any?, newValue: Any?) {
        when (mode) {
            0 -> {
                // A Boolean becomes "true" or "false", and a null stays null.
                val oldValueString = (oldValue as Boolean?)?.toString()
                val newValueString = (newValue as Boolean?)?.toString()
                listener.onValueChanged(oldValueString, newValueString)
            }
            1 -> {
                // The Term and String modes cast without a null check, so a null old or new value
                // throws instead of being passed on. A Term is sent as the string of its value.
                val oldValueString = (oldValue as Term).value.toString()
                val newValueString = (newValue as Term).value.toString()
                listener.onValueChanged(oldValueString, newValueString)
            }
            else -> {
                listener.onValueChanged((oldValue as String), (newValue as String))
            }
        }
    }
}
