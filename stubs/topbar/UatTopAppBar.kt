// Stand-in for topbar.UatTopAppBar, the design system's Compose top bar with a scroll behavior (served only as an
// AAR): shows its title (where it is a design system text) and a back icon that runs navigationAction when tapped.
package topbar

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.ComposeHost
import androidx.compose.ui.node.UiNodes
import androidx.compose.ui.platform.LocalContext
import ru.sber.nova.composecore.utils.segment.Text

fun UatTopAppBar(navigationAction: () -> Unit, title: Text, scrollBehavior: TopAppBarScrollBehavior? = null) {
    if (ComposeHost.current() == null) return
    val context = LocalContext.current
    UiNodes.container("UatTopAppBar", null) {
        UiNodes.emit("NavigationIcon", null, contentDescription = "Back", onClick = navigationAction, role = "Button")
        UiNodes.emit("Text", null, text = title.resolve(context).toString())
    }
}
