// Stand-in for A4, the minified graphics package of Jetpack Compose UI (androidx.compose.ui.graphics, served
// only as an AAR), as compiled Compose code calls it: r0 is a boxed Color (its companion's i white, j
// unspecified), X0.a the rectangle shape, t0.N() a packed colour value as an ARGB int.
package A4

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

/** A colour held as an object, where compiled code boxes one. */
class r0(val color: Color) {
    override fun equals(other: Any?): Boolean = other is r0 && other.color == color
    override fun hashCode(): Int = color.hashCode()
    override fun toString(): String = color.toString()

    companion object {
        val i: Color = Color.White
        val j: Color = Color.Unspecified
    }
}

object X0 {
    @JvmField
    val a: Shape = RectangleShape
}

object t0 {
    /** The ARGB int of a colour given as its packed value. */
    @JvmStatic
    fun N(color: Long): Int = Color(color.toULong()).toArgb()
}
