// Stand-in for androidx.compose.foundation.layout.i and .g, the minified size and padding helpers of Jetpack
// Compose Foundation (served only as an AAR), as compiled Compose code calls them: fillMaxWidth (i.d),
// fillMaxSize (i.e), sizes (i.g/k/s/u), wrapContentSize (i.B); padding (g.e/f/g/h/i/j), PaddingValues (g.b)
// and its start/end sides (g.c/g.d). Nothing is measured, so each modifier gives its input back.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

private fun Modifier.chain(): Modifier = this as? Modifier ?: Modifier

object i {
    @JvmStatic fun d(modifier: Modifier, fraction: Float): Modifier = modifier.chain()
    @JvmStatic fun e(modifier: Modifier, fraction: Float): Modifier = modifier.chain()
    @JvmStatic fun g(modifier: Modifier, size: Float): Modifier = modifier.chain()
    @JvmStatic fun k(modifier: Modifier, width: Float, height: Float): Modifier = modifier.chain()
    @JvmStatic fun s(modifier: Modifier, size: Float): Modifier = modifier.chain()
    @JvmStatic fun u(modifier: Modifier, width: Float, height: Float): Modifier = modifier.chain()
    @JvmStatic fun B(modifier: Modifier, align: Any?, mask: Int): Modifier = modifier.chain()
}

object g {
    @JvmStatic fun b(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
    @JvmStatic fun c(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateStartPadding(layoutDirection).value
    @JvmStatic fun d(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateEndPadding(layoutDirection).value
    @JvmStatic fun e(modifier: Modifier, padding: PaddingValues): Modifier = modifier.chain()
    @JvmStatic fun f(modifier: Modifier, all: Float): Modifier = modifier.chain()
    @JvmStatic fun g(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.chain()
    @JvmStatic fun h(horizontal: Float, vertical: Float, mask: Int, modifier: Modifier): Modifier = modifier.chain()
    @JvmStatic fun i(modifier: Modifier, start: Float, top: Float, end: Float, mask: Int): Modifier = modifier.chain()
    @JvmStatic fun j(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.chain()
}

/** BoxScopeInstance, as compiled code names it: [a] is the one instance; its b() aligns a child in its Box. */
class d_2 private constructor() : G3.m {
    companion object {
        @JvmField
        val a: d_2 = d_2()
    }
}
