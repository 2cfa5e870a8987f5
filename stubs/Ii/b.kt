// Stand-in for Ii.b, a minified density helper of Jetpack Compose UI (served only as an AAR), as compiled
// Compose code calls it: g turns a length in dp into pixels of the running content's screen.
package Ii

import androidx.compose.ui.platform.LocalContext

object b {
    @JvmStatic
    fun g(dp: Float, composer: Any?): Float = dp * LocalContext.current.resources.displayMetrics.density
}
