package compose.content

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/**
 * The app's Compose palettes: [ProvideTheme] picks the light or dark one by the context's theme and
 * provides it through [LocalColors], which the material theme's colours read.
 */
object ClientsListResponse {

    val lightColors: Colors = lightColors()

    val darkColors: Colors = Colors(
        primary = Color(0xFF21A038),
        primaryVariant = Color(0xFF107F8C),
        secondary = Color(0xFF03DAC6),
        background = Color(0xFF121212),
        surface = Color(0xFF1E1E1E),
        error = Color(0xFFCF6679),
        onPrimary = Color.White,
        onSecondary = Color.Black,
        onBackground = Color.White,
        onSurface = Color.White,
        isLight = false,
    )

    val LocalColors: ProvidableCompositionLocal<Colors> get() = androidx.compose.material.LocalColors
}
