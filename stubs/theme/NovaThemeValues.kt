// Stand-in for the design system's theme values as the self-employed menu's Compose code reads them
// (`theme.tokenColor`, `theme.LocalNovaTypography`, served only as an AAR): a token's colour and the
// theme's text styles, with the stand-in's fixed readable defaults.
package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import ru.sber.nova.composecore.theming.NovaTokens

fun tokenColor(token: NovaTokens): Color = token.toColor()

class NovaTypography(val body: TextStyle = TextStyle.Default, val caption: TextStyle = TextStyle.Default)

val LocalNovaTypography = staticCompositionLocalOf { NovaTypography() }
