package filter

/**
 * A card or account that the product filter offers: its id, the text shown, whether it is chosen,
 * and the card or account product itself where the item was made from one.
 */
data class ProductItem(val id: String, val text: String, val selected: Boolean, val product: Any? = null)
