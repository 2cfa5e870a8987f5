package colors

import androidx.compose.ui.graphics.Color

/**
 * The colour that a colour name or hex value stands for ("#RRGGBB", "#AARRGGBB" or a plain colour name such
 * as "red"); null when there is none or it names no colour.
 */
fun resolveColor(name: String?): Color? {
    if (name.isNullOrBlank()) return null
    return try {
        Color(android.graphics.Color.parseColor(name.trim()))
    } catch (e: IllegalArgumentException) {
        null
    }
}
