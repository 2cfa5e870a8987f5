/*
 * Implements a change listener whose kind chooses between two actions. Kind 0 shows the toggle
 * widget when the new value equals the target string and hides it otherwise. Any other kind treats
 * target as a PhoneFieldWidget and widget as a PhoneInput. It writes the new phone text into the
 * field's input, or uses the PhoneInput's value as the default when the new value is null.
 */
package app.text.validation

import observable.ValueChangeListener
import ru.melrano.mobile.core.workflow2.widgets.sbol.impl.fieldset.fields.phone.PhoneFieldWidget
import ru.melrano.mobile.core.workflow2.widgets.sbol.impl.fieldset.fields.phone.PhoneInput
import widget.looking.ToggleWidget

class FieldValueListener(val target: Any?, val widget: ToggleWidget, val kind: Int) : ValueChangeListener<Any?> {
    override fun accept(oldValue: Any?, newValue: Any?) {

        when (kind) {
            0 -> {
                val defaultFieldId = target as String?
                val targetPhoneId = newValue as String?
                val toggle = widget
                // For example, target "A" with new value "A" shows the toggle, and new value "B"
                // hides it. Two nulls count as equal, so they show it.
                if (defaultFieldId == targetPhoneId) {
                    toggle.show()
                } else {
                    toggle.hide()
                }
            }
            else -> {
                val targetPhone = newValue as String?
                val phoneField = target as PhoneFieldWidget
                val input = phoneField.input
                val defaultPhone = (widget as PhoneInput).value()
                // Only a null value falls back to setTextOrDefault; an empty string is set as it
                // is.
                if (targetPhone != null) {
                    input.setText(targetPhone)
                } else {
                    input.setTextOrDefault(defaultPhone)
                }
            }
        }
    }
}
