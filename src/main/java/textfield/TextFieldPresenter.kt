package textfield

import actions.CallbackRegistry
import app.formvalidation.ValidationResult
import observable.ObservableValue
import validation.AbstractValidationSet
import widget.Presenter

/**
 * The presenter of a workflow text field: the message shown under it ([messageState]), the checks of
 * its text ([validator]) and the callbacks that asked for its value ([changeNotifier]).
 */
open class TextFieldPresenter : Presenter() {
    val messageState = ObservableValue<String?>()

    var validator: AbstractValidationSet<String>? = null

    val changeNotifier = CallbackRegistry()

    /** Marks the field valid or not by [result], and shows its message while it is invalid. */
    fun applyValidation(result: ValidationResult) {
        setValid(result.valid)
        messageState.set(if (result.valid) null else result.message)
    }
}
