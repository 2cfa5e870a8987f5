// Stand-in for graphics.ColorConversions, Jetpack Compose UI's Color.toArgb() (served only as an AAR) under the
// name compiled Compose code calls it by.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object ColorConversions {
    @JvmStatic
    fun toArgb(color: Color): Int = color.toArgb()
}
