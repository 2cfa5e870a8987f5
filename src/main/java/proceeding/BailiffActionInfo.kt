package proceeding

import fields.Field

/** One action of the bailiff, with its rows. */
data class BailiffActionInfo(
    val name: String?,
    val number: String?,
    val fields: List<Field>,
)
