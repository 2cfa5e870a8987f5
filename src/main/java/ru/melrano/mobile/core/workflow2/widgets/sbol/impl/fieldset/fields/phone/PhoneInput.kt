package ru.melrano.mobile.core.workflow2.widgets.sbol.impl.fieldset.fields.phone

/** A widget that holds a phone number: [value] is the phone it shows, null when empty. */
interface PhoneInput {
    fun value(): String?
}
