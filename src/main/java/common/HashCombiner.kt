package common

/** Folds one more field into a running hash code, the way data classes do. */
object HashCombiner {
    @JvmStatic
    fun hashCombine(result: Int, multiplier: Int, value: Any?): Int = result * multiplier + (value?.hashCode() ?: 0)

    /** The name some callers use for [hashCombine]. */
    @JvmStatic
    fun combine(result: Int, multiplier: Int, value: Any?): Int = hashCombine(result, multiplier, value)
}
