package selection

/** Told the position of the item picked in a list of choices. */
interface ItemSelectListener {
    fun onItemSelected(position: Int)
}
