package formatting

import app.coroutines2.SempValidatorType
import fields.FieldValue

/** Runs a form field's rules over its text. */
object FieldFormatter {
    /** The text as a [FieldValue.TextValue], or a [FieldValue.ErrorValue] with the first broken rule's message. */
    fun format(fieldText: String, validatorTypes: List<SempValidatorType<String>>?): FieldValue =
        validatorTypes.orEmpty().firstNotNullOfOrNull { it.check(fieldText) }
            ?.let { FieldValue.ErrorValue(fieldText, it) }
            ?: FieldValue.TextValue(fieldText)
}
