package chipselection

/** Told which chip of a chip row the user selected (by its index in the row). */
fun interface ChipSelectionListener {
    fun onSelected(index: Int)
}
