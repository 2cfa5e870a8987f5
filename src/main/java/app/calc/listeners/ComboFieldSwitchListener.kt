/*
 * One listener class serves several unrelated owners: kind picks a branch, and target is cast to
 * the type that branch expects. Kind 0 mirrors a nullable error string onto the combo's right
 * input. Kind 1 reapplies shared values to a WorkflowActivity, kind 2 forwards a product, and kind
 * 3 sets a checkbox. Any other kind feeds text into a NumpadViewModel. A target that does not
 * match its kind fails with ClassCastException at the cast.
 */
package app.calc.listeners

import app.calc.checkbox.CheckboxFragment
import app.calc.focus.FocusProtocol
import app.calc.numpad.NumpadViewModel
import app.calc.observable.ValueChangeListener
import app.calc.product.ProductValue
import app.calc.screen.WorkflowActivity
import app.calc.selection.ProductSelectionListener

class ComboFieldSwitchListener(
    val target: Any,
    val kind: Int,
) : ValueChangeListener<Any?> {

    override fun onChanged(oldValue: Any?, newValue: Any?) {
        val target = target
        when (kind) {
            0 -> {
        val error = newValue as String?
        with((target as ComboFieldBinder).view().field.textInputRight) {
            if (error != null) {
                setError(true)
                setSubtitleVisible(true)
                setSubtitleText(error)
            } else {
                setError(false)
                setSubtitleVisible(false)
                setSubtitleText("")
            }
        }
        return
            }
            1 -> {
        // Equal old and new values are skipped, so repeated updates with the same value do not
        // reapply anything.
        if (newValue != oldValue) {
            target as WorkflowActivity
            // Values are reapplied only while the processor reports no focus; the processor must
            // implement FocusProtocol or the cast throws.
            if ((!(target.processor as FocusProtocol).isFocused())) {
                target.applyValues(target.commonValuesRepository.currentValues())
            }
        }
        return
            }
            2 -> {
        if (newValue != oldValue) {
            target as ProductSelectionListener
            target.onProductSelected(newValue as ProductValue?)
        }
        return
            }
            3 -> {
        target as CheckboxFragment
        // Only the exact string "true" checks the box; null, "TRUE" or any other value unchecks
        // it.
        target.setChecked((newValue == "true"))
        return
            }
            else -> {
        // Validity and error text are reset and the uploaded flag is cleared before the amount is
        // parsed and a hint is posted.
        val text = newValue as String?
        target as NumpadViewModel
        target.setValid(true)
        target.errorText.update(null)
        if (target.isFormUploaded) {
            target.isFormUploaded = false
        }
        target.setAmount(target.amountParser.parse(text))
        target.hintEvents.post(target.hintFor(text))
        return
            }
        }
    }

}
