package hash

/** Steps of a compiled data class's hashCode, as its items call them. */
object HashCodes {
    /** Adds [value]'s hash to the running hash [acc] and multiplies by [multiplier] for the next field. */
    @JvmStatic
    fun addFloat(acc: Int, value: Float, multiplier: Int): Int = (acc + value.hashCode()) * multiplier
}
