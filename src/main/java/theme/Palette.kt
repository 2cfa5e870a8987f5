package theme

import androidx.compose.ui.graphics.Color

/** Fixed colours of the segment frame: its shadow and the two ends of its gradient. */
object Palette {
    val frameShadow: Color = Color(0x33000000)
    val frameGradientStart: Color = Color(0xFFFFFFFF)
    val frameGradientEnd: Color = Color(0xFFD9D9DE)
}
