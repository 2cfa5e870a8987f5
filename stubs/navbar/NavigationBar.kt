// Stand-in for navbar.NavigationBar, the design system's Compose navigation bar (served only as an AAR), as
// compiled Compose code calls it: render(onNavigationClick, modifier, ..., title, ..., navigationIcon, ...,
// composer, changed, changed1, defaults) shows the title and the navigation icon, which runs
// onNavigationClick when tapped.
package navbar

import androidx.compose.runtime.ComposeHost
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodes
import androidx.compose.ui.platform.LocalContext
import navicon.NavigationIcon
import ru.sber.nova.composecore.utils.segment.Text

object NavigationBar {
    @JvmStatic
    fun render(
        onNavigationClick: Any?,
        modifier: Any?,
        subtitle: Text?,
        title: Text?,
        leading: Any?,
        actions: Any?,
        colors: Any?,
        style: Any?,
        isTransparent: Boolean,
        scrollBehavior: Any?,
        contentDescription: Any?,
        testTag: Any?,
        navigationIcon: NavigationIcon?,
        trailing: Any?,
        badge: Any?,
        isDividerVisible: Boolean,
        composer: Any?,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        if (ComposeHost.current() == null) return
        val context = LocalContext.current
        UiNodes.container("NavigationBar", modifier as? Modifier) {
            if (navigationIcon != null && navigationIcon != NavigationIcon.NONE) {
                val click: (() -> Unit)? = (onNavigationClick as? Function0<*>)?.let { f -> { f.invoke(); Unit } }
                UiNodes.emit("NavigationIcon", null, contentDescription = navigationIcon.contentDescription, onClick = click, role = "Button")
            }
            if (title != null) UiNodes.emit("Text", null, text = title.resolve(context).toString())
            if (subtitle != null) UiNodes.emit("Text", null, text = subtitle.resolve(context).toString())
        }
    }
}
