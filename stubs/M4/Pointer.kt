// Stand-in for M4.E / M4.y / M4.m, minified pointer-input names of Jetpack Compose UI (served only as an
// AAR), as compiled Compose code calls them: E is PointerInputScope (b() its packed size), y a
// PointerInputChange (a() consumes it), m.f its position change. No pointer events reach the stand-in.
package M4

/** PointerInputScope: [b] is the size of the input area, width in the upper 32 bits, height in the lower. */
interface E {
    fun b(): Long
}

/** PointerInputChange: positions are packed offsets (see z4.c); [a] consumes the change. */
class y(@JvmField var position: Long = 0L, @JvmField var previousPosition: Long = 0L) {
    var isConsumed: Boolean = false
        private set

    fun a() {
        isConsumed = true
    }
}

object m {
    /** positionChange: how far the pointer moved since the previous event, as a packed offset. */
    @JvmStatic
    fun f(change: y, ignoreConsumed: Boolean): Long =
        if (change.isConsumed && !ignoreConsumed) 0L
        else z4.c.e(z4.c.f(change.position) - z4.c.f(change.previousPosition),
            z4.c.g(change.position) - z4.c.g(change.previousPosition))
}
