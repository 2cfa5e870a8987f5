package fields

/**
 * A field of a payment-by-requisites page, as analytics reports it: its [value] is the field's key,
 * and whether the client may edit it or only read it.
 */
sealed class FieldEntity(open val value: String) {
    data class Editable(override val value: String) : FieldEntity(value)

    data class ReadOnly(override val value: String) : FieldEntity(value)
}
