// Stand-in for androidx.compose.foundation.layout.f_2, the minified offset modifier of Jetpack Compose Foundation
// (served only as an AAR), as compiled Compose code calls it: c(modifier, offset) is Modifier.offset { }.
// Nothing is laid out, so the modifier comes back as it was.
package androidx.compose.foundation.layout

object f_2 {
    @JvmStatic
    fun c(modifier: androidx.compose.ui.Modifier, offset: Function1<*, *>): androidx.compose.ui.Modifier = modifier
}
