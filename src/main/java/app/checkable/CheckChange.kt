package app.checkable

import app.widget.ValueChange

/** A toggle of the check field, handed to the presenter as the value change "true" or "false". */
internal fun PaymentCheckablePresenter.updateValue(checked: Boolean) = updateValue(ValueChange(checked.toString()))
