package ru.melrano.mobile.core.workflow2.widgets.sbol.impl.fieldset.fields.phone

/** A phone field of a workflow field set; a binding strategy writes a phone into its [input]. */
interface PhoneFieldWidget {
    val input: Input

    /** The field's text input. */
    interface Input {
        fun setText(text: String)

        /** Shows [text], or the field's default phone when [text] is null. */
        fun setTextOrDefault(text: String?)
    }
}
