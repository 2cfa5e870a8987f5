// Stand-in for graphics.PorterDuffModes, Jetpack Compose UI's blend-mode conversion (served only as an AAR)
// under the name compiled Compose code calls it by: a Compose blend mode code as Android's PorterDuff mode.
package graphics

import android.graphics.PorterDuff

object PorterDuffModes {
    @JvmStatic
    fun toPorterDuffMode(blendMode: Int): PorterDuff.Mode = when (blendMode) {
        0 -> PorterDuff.Mode.CLEAR
        1 -> PorterDuff.Mode.SRC
        2 -> PorterDuff.Mode.DST
        4 -> PorterDuff.Mode.DST_OVER
        5 -> PorterDuff.Mode.SRC_IN
        6 -> PorterDuff.Mode.DST_IN
        7 -> PorterDuff.Mode.SRC_OUT
        8 -> PorterDuff.Mode.DST_OUT
        9 -> PorterDuff.Mode.SRC_ATOP
        10 -> PorterDuff.Mode.DST_ATOP
        11 -> PorterDuff.Mode.XOR
        12 -> PorterDuff.Mode.ADD
        13 -> PorterDuff.Mode.MULTIPLY
        14 -> PorterDuff.Mode.SCREEN
        else -> PorterDuff.Mode.SRC_OVER
    }
}
