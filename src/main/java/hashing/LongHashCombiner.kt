package hashing

/** Folds one more Long field into a running hash code, like common.HashCombiner does for objects. */
object LongHashCombiner {
    @JvmStatic
    fun hashCombine(result: Int, multiplier: Int, value: Long): Int = result * multiplier + value.hashCode()
}
