package state

/** Holds the index of the option chosen in a card's list (the chip the client tapped last). */
fun interface ItemIndexHolder {
    fun getIndex(): Int
}
