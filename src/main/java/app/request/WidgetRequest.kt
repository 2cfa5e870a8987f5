package app.request

/**
 * The landlords widget's request for one estate card: the estate, the product (owner or estate
 * name), extra info of a card entry, whether the estate is active, whether to reload, and the
 * card's label.
 */
data class WidgetRequest(
    val estateId: String,
    val product: String,
    val additionalInfo: String?,
    val status: Boolean,
    val reload: Boolean,
    val parameter: String?,
)
