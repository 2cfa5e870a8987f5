/*
 * Passes a changed value either to a checkbox group or to an input field's state, chosen by kind.
 * With kind 0, the value is looked up in the group's entries and the matching control is checked.
 * With any other kind, it is written into the owner's string value state.
 */
package loan.restructuring.checkable

import input.InputState
import input.InputStateOwner
import observable.ValueChangeListener
import state.MutableStateHolder

class CheckedStateConsumer(
    val target: Any,
    val kind: Int,
) : ValueChangeListener<Any?> {

    // kind 0 checks the matching cell of a checkbox group, any other kind pushes the value into an input state
    override fun accept(key: Any?, value: Any?) {
        when (kind) {
            0 -> {
                val selectedValue = value as String?
                if (!selectedValue.isNullOrEmpty()) {
                    val view = target as CheckboxGroupView
                    val binding = view.binding
                    val fieldId = view.entries.find { it.checkboxGroupItemValue == selectedValue }?.checkboxFieldId
                    if (fieldId != null) {
                        binding.checkableGroup.setChecked(fieldId)
                    }
                }
            }

            else -> {
                val selectedValue = value as String?
                if (selectedValue != null) {
                    val state = (target as InputStateOwner).getState() as InputState
                    (state.valueState as MutableStateHolder<String>).value = selectedValue
                }
            }
        }
    }
}
