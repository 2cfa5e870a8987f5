// Stand-in for z3, minified Foundation pieces of Jetpack Compose (served only as an AAR), as compiled Compose
// code calls them: o0.a the overscroll local (b provides its value).
package z3

import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodes

object o0 {
    /** The overscroll effect of scrolling content (none here, as nothing is drawn). */
    @JvmField
    val a: OverscrollLocal = OverscrollLocal()
}

class OverscrollLocal {
    private val local = staticCompositionLocalOf<Any?> { null }

    /** Provides [value] as the overscroll effect of the content below. */
    fun b(value: Any?): ProvidedValue<Any?> = local provides value
}
