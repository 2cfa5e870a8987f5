package app.loan

/**
 * source defaults to MAIN_LOAN_DETAILS, the value Reference uses; order may be null.
 */
data class ReferenceItem(
    val itemId: String,
    val order: Int?,
    val source: ItemSource = ItemSource.MAIN_LOAN_DETAILS,
    val properties: Map<String, Any>?,
    val actions: ArrayList<ReferenceAction>,
)
