package helpers

/** Small text helpers of the receipt form's fields. */
object TextHelpers {
    /** [value] followed by a space and its [unit] ("3 pcs."). */
    @JvmStatic
    fun appendUnit(value: String, unit: String): String = "$value $unit"
}
