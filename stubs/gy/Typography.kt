// Stand-in for gy, the minified typography of the design system's Compose theme (served only as an AAR), as
// compiled Compose code reads it: k_2.a is the typography's composition local, j_2 the typography (c the
// header text style).
package gy

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

class j_2 {
    companion object {
        @JvmField val c: TextStyle = TextStyle()
    }
}

object k_2 {
    @JvmField val a = staticCompositionLocalOf { j_2() }
}

/** Colours of the theme as compiled code reads them: C the overlay laid over a picture to dim it. */
object b {
    val C: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(0x14000000)
}
