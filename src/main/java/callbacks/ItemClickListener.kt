package callbacks

/** Told when a list item (a banner, a card) is tapped, with the item. */
fun interface ItemClickListener {
    fun onItemClick(item: Any)
}
