package form

/** One field of a search-by-requisites form: a field to fill in, or a value the user entered. */
sealed class FieldEntity {
    abstract val id: String

    /** A field the form asks for. */
    data class Input(override val id: String, val title: String?, val type: String?) : FieldEntity()

    /** The value entered in the field [id]. */
    data class Value(override val id: String, val value: String?) : FieldEntity()
}
