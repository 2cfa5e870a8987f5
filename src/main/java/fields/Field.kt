package fields

/** A titled value shown as one row of a details page. */
data class Field(
    val title: String?,
    val value: String?,
)
