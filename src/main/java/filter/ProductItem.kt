package filter

/** A card or account that the product filter offers: its id, the text shown, and whether it is chosen. */
data class ProductItem(val id: String, val text: String, val selected: Boolean)
