// Stand-in for topbar.NavigationTopBar, the design system's Compose top bar (served only as an AAR): shows
// its title (where it is a design system text) and a back icon that runs onBackClick when tapped.
package topbar

import androidx.compose.runtime.ComposeHost
import androidx.compose.ui.node.UiNodes
import androidx.compose.ui.platform.LocalContext
import ru.sber.nova.composecore.utils.segment.Text
import topbarmodel.TopBarNavIcon

fun NavigationTopBar(onBackClick: () -> Unit, title: Any?, navIcon: TopBarNavIcon) {
    if (ComposeHost.current() == null) return
    val context = LocalContext.current
    UiNodes.container("NavigationTopBar", null) {
        UiNodes.emit("NavigationIcon", null, contentDescription = "Back", onClick = onBackClick, role = "Button")
        if (title is Text) UiNodes.emit("Text", null, text = title.resolve(context).toString())
    }
}
