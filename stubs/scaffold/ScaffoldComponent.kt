// Stand-in for scaffold.ScaffoldComponent, a minified name of the design system's Compose Scaffold (served only as
// an AAR), as compiled Compose code calls it: Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingButton,
// floatingButtonPosition, containerColor, contentColor, insets, content, composer, changed, defaults). It runs the
// top bar, then the content with no padding; colours only style it and are not used.
package scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodes
import androidx.compose.ui.unit.Dp

object ScaffoldComponent {
    @JvmStatic
    fun Scaffold(
        modifier: Modifier?,
        topBar: Function2<Any?, Int, Any?>?,
        bottomBar: Function2<Any?, Int, Any?>?,
        snackbarHost: Function2<Any?, Int, Any?>?,
        floatingActionButton: Function2<Any?, Int, Any?>?,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: Any?,
        content: Function3<PaddingValues, Any?, Int, Any?>,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
        UiNodes.container("Scaffold", modifier) {
            topBar?.invoke(composer, 0)
            content.invoke(PaddingValues(Dp(0f)), composer, 0)
            bottomBar?.invoke(composer, 0)
            floatingActionButton?.invoke(composer, 0)
            snackbarHost?.invoke(composer, 0)
        }
    }
}
