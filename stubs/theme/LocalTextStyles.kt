// Stand-in for the design system's text styles as Compose code reads them (`theme.LocalTextStyles`, served only
// as an AAR): the named styles, with the stand-in's readable default.
package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

class TextStyles(val TextS400: TextStyle = TextStyle.Default)

val LocalTextStyles = staticCompositionLocalOf { TextStyles() }
