package palette

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** Named colours of the app's palette. */
enum class ColorToken(val argb: Long) {
    IconProduct(0xFF21A038),
}

/** The palette in use: each token's colour. */
val LocalColorTokens = staticCompositionLocalOf<Map<ColorToken, Color>> {
    ColorToken.entries.associateWith { Color(it.argb) }
}
