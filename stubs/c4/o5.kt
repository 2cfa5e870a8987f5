// Stand-in for c4.o5, the minified Scaffold of Jetpack Compose Material 3 (served only as an AAR), as compiled
// Compose code calls it: a(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition,
// containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults). It runs the top
// bar, the content (given the padding that the bars leave, none here as nothing is measured), then the
// bottom bar.
package c4

import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodes
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/** The padding that a scaffold hands its content. */
internal object NoPadding : G3.v0 {
    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp = Dp(0f)
    override fun calculateTopPadding(): Dp = Dp(0f)
    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp = Dp(0f)
    override fun calculateBottomPadding(): Dp = Dp(0f)
}

object o5 {
    @JvmStatic
    fun a(
        modifier: Any?,
        topBar: Any?,
        bottomBar: Any?,
        snackbarHost: Any?,
        floatingActionButton: Any?,
        floatingActionButtonPosition: Int,
        containerColor: Any?,
        contentColor: Any?,
        contentWindowInsets: Any?,
        content: Any?,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
        UiNodes.container("Scaffold", modifier as? Modifier) {
            if (topBar != null) invokeComposable(topBar, composer, 0)
            @Suppress("UNCHECKED_CAST")
            (content as? Function3<Any?, Any?, Any?, Any?>)?.invoke(NoPadding, composer, 0)
            if (bottomBar != null) invokeComposable(bottomBar, composer, 0)
            if (floatingActionButton != null) invokeComposable(floatingActionButton, composer, 0)
        }
    }
}
