package form

/** The meta data of a search-by-requisites form: its title and the fields it asks for. */
data class FieldsBundle(
    val title: String?,
    val fields: List<FieldEntity>,
)
