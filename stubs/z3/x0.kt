// Stand-in for z3.x0, the minified scroll modifiers of Jetpack Compose foundation (served only as an AAR): c() is
// Modifier.verticalScroll in its compiled form (the last value is the mask of defaulted parameters). Nothing is
// scrolled, so the modifier is given back as it is.
package z3

import androidx.compose.ui.Modifier

object x0 {
    @JvmStatic
    fun c(modifier: Modifier, state: A0, enabled: Boolean, flingBehavior: Any?, reverseScrolling: Boolean, defaults: Int): Modifier =
        modifier as? Modifier ?: Modifier
}
