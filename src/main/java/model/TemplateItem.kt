package model

/** A payment template of the list: its id, its type (transfer, me2me...) and the texts of its row. */
data class TemplateItem(
    val id: String,
    val type: String?,
    val name: String,
    val receiver: String?,
    val amount: String?,
    val source: String?,
)
