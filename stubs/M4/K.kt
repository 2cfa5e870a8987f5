// Stand-in for M4.K, the minified pointerInput of Jetpack Compose UI (served only as an AAR), as compiled Compose
// code calls it: b(modifier, key, block) is Modifier.pointerInput(key, block). No pointer events reach the
// stand-in, so the block never runs and the modifier comes back as it was.
package M4

object K {
    @JvmStatic
    fun b(modifier: androidx.compose.ui.Modifier, key: Any?, block: Function2<*, *, *>): androidx.compose.ui.Modifier = modifier
}
