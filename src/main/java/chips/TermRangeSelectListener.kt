package chips

/** Told of the term chip the client taps in the safe box filters' term range, by its [position]. */
fun interface TermRangeSelectListener {
    fun applyTermRange(position: Int)
}
