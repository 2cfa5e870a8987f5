// Stand-in for theme.Fonts and theme.FontStyle, the design system's typefaces (Nova, served only as an AAR), as
// compiled code calls them: the platform's typefaces stand for the design system's fonts.
package theme

import android.content.Context
import android.graphics.Typeface

/** The design system's text styles that have a typeface of their own. */
enum class FontStyle {
    BADGE,
}

object Fonts {
    /** The typeface of [style]: bold for a badge. */
    @JvmStatic
    fun get(context: Context, style: FontStyle): Typeface = when (style) {
        FontStyle.BADGE -> Typeface.DEFAULT_BOLD
    }
}
