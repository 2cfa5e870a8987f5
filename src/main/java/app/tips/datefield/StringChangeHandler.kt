/*
 * Handles string value changes by dispatching on kind and casting target to match: 0 revalidates a
 * DateFieldPresenter, 1 forwards to a LookingWidget, 2 stores into an InputStateHolder state, and
 * any other kind revalidates a TextFieldPresenter.
 */
package app.tips.datefield

import g4.d1
import inputstate.InputStateHolder
import lookup.LookingWidget
import observable.ValueChangeListener
import textfield.TextFieldPresenter
import validation.AbstractValidationSet

class StringChangeHandler(
    val target: Any,
    val kind: Int
) : ValueChangeListener<String?> {
    override fun onChanged(oldValue: String?, newValue: String?) {
        when (kind) {
            0 -> {
                val presenter = target as DateFieldPresenter
                // A non-empty value first clears any earlier error, so only a failing rule below
                // leaves the field invalid; a null or empty value skips this reset.
                if (newValue != null && newValue.isNotEmpty()) {
                    presenter.setValid(true)
                    presenter.validationError.set(null)
                }
                presenter.alarmMessageHolder.set(null)
                presenter.alarmVisible.set(false)
                // This runs on every change, including null, and callbacks are notified whether or
                // not validation passed.
                val result = presenter.validator.validate(newValue, presenter.validator.rules)
                if (!result.isValid) {
                    presenter.validationError.set(result.message)
                    presenter.setValid(false)
                }
                presenter.actionHandler.notifyValue(newValue)
            }
            1 -> {
                val widget = target as LookingWidget
                widget.updateValue(newValue)
            }
            2 -> {
                val holder = ((target as InputStateHolder).state as d1<String?>)
                holder.setValue(newValue)
            }
            else -> {
                val presenter = target as TextFieldPresenter
                presenter.setValid(true)
                presenter.messageState.set(null)
                presenter.applyValidation((presenter.validator as AbstractValidationSet<String>).check(newValue))
                presenter.changeNotifier.notifyValue(newValue)
            }
        }
    }
}
