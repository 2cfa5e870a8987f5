// Stand-in for modifiers.TextModifiers, a Jetpack Compose foundation layout modifier (served only as an AAR) in
// the compiled form that compiled Compose code calls (the last value is the mask of defaulted parameters).
// Nothing is measured, so the modifier is given back as it is.
package modifiers

import androidx.compose.ui.Modifier

object TextModifiers {
    @JvmStatic
    fun build(modifier: Modifier, flag: Boolean, weight: Float, maxWidth: Int, minWidth: Int, fill: Boolean, first: Any?,
        second: Any?, defaults: Int): Modifier = modifier
}
