package masking

/** Maps cursor positions between raw digits and the masked text. */
interface PositionMapper {
    /** How many digits stand before [position] of the masked text. */
    fun countDigitsBefore(position: Int): Int

    /** How many masked characters it takes to hold [digitsCount] digits. */
    fun getSpanForDigits(digitsCount: Int): Int
}
