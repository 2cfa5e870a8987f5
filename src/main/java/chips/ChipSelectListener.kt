package chips

/** Told when the chip at [position] of a chip group is chosen. */
interface ChipSelectListener {
    fun selectValue(position: Int)
}
