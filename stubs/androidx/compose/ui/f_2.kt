// Stand-in for androidx.compose.ui.f_2, the minified name of Jetpack Compose's Modifier (served only as an
// AAR), as compiled Compose code names it: f_2.J is the empty modifier, f_2.a an element.
package androidx.compose.ui

interface f_2 {
    interface a : f_2

    companion object {
        @JvmField
        val J: Modifier = Modifier
    }
}
