// Stand-in for collapse.Collapse, the design system's collapsible block (Compose, served only as an AAR):
// its content is shown while it is not collapsed.
package collapse

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Shows [content] unless [isCollapsed]. */
@Composable
fun Collapse(isCollapsed: Boolean, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    if (!isCollapsed) {
        Column(modifier = modifier) { content() }
    }
}
