// Stand-in for iy.m, the minified drawing modifiers of Jetpack Compose UI (served only as an AAR) in their
// compiled form: g() is Modifier.shadow and i() Modifier.background with a vertical gradient of colour stops.
// Nothing is drawn, so the modifier is given back as it is.
package iy

import A4.r0
import androidx.compose.ui.Modifier

object m {
    @JvmStatic
    fun g(modifier: Modifier, elevation: Float, shape: Any?, clip: Boolean): Modifier = modifier as? Modifier ?: Modifier

    @JvmStatic
    fun i(modifier: Modifier, colorStops: List<Pair<Float, r0>>, shape: Any?): Modifier = modifier as? Modifier ?: Modifier
}
