// Stand-in for androidx.compose.material (Jetpack Compose Material 2, served only as an AAR): the theme that
// the app calls, providing its colours to the content.
package androidx.compose.material

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Unlike the library, Colors has no secondaryVariant or onError, so lightColors takes those
 * arguments and drops them, and MaterialTheme provides only the colours, ignoring typography and
 * shapes.
 */
class Colors(
    val primary: Color,
    val primaryVariant: Color,
    val secondary: Color,
    val background: Color,
    val surface: Color,
    val error: Color,
    val onPrimary: Color,
    val onSecondary: Color,
    val onBackground: Color,
    val onSurface: Color,
    val isLight: Boolean,
)

fun lightColors(
    primary: Color = Color(0xFF6200EE),
    primaryVariant: Color = Color(0xFF3700B3),
    secondary: Color = Color(0xFF03DAC6),
    secondaryVariant: Color = Color(0xFF018786),
    background: Color = Color.White,
    surface: Color = Color.White,
    error: Color = Color(0xFFB00020),
    onPrimary: Color = Color.White,
    onSecondary: Color = Color.Black,
    onBackground: Color = Color.Black,
    onSurface: Color = Color.Black,
    onError: Color = Color.White,
): Colors = Colors(primary, primaryVariant, secondary, background, surface, error, onPrimary, onSecondary, onBackground, onSurface, true)

class Typography
class Shapes

val LocalColors = staticCompositionLocalOf { lightColors() }

object MaterialTheme {
    val colors: Colors get() = LocalColors.current
}

fun MaterialTheme(
    colors: Colors = MaterialTheme.colors,
    typography: Typography = Typography(),
    shapes: Shapes = Shapes(),
    content: () -> Unit,
) {
    CompositionLocalProvider(LocalColors provides colors) { content() }
}
