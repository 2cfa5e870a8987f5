package colors

import androidx.compose.ui.graphics.Color

/** A colour an item is given instead of the theme's: [a] is the colour. */
class ColorDefaults(val a: Color) {
    companion object {
        /** The colour packed in [value] (a Compose colour's bits) as text, for toString. */
        fun format(value: ULong): String = Color(value).toString()
    }
}
