// Stand-in for z4.c, the minified Offset of Jetpack Compose UI geometry (served only as an AAR), as compiled
// Compose code uses it: a boxed offset whose [a] packs x (upper 32 bits) and y (lower 32 bits) as float
// bits; the statics read and compare packed offsets.
package z4

class c(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is c && other.a == a
    override fun hashCode(): Int = a.hashCode()

    companion object {
        /** The x of a packed offset. */
        @JvmStatic
        fun f(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        /** The y of a packed offset. */
        @JvmStatic
        fun g(packed: Long): Float = Float.fromBits(packed.toInt())

        /** Whether two packed offsets are equal. */
        @JvmStatic
        fun c(first: Long, second: Long): Boolean = first == second

        /** Packs x and y into one offset. */
        @JvmStatic
        fun e(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
