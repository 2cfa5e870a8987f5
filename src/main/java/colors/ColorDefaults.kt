package colors

import androidx.compose.ui.graphics.Color

/** A colour an item is given instead of the theme's: [a] is the colour. */
class ColorDefaults(val a: Color)
