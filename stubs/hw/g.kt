// Stand-in for hw.g, the minified collapsing top bar of the design system (served only as an AAR), as compiled
// Compose code calls it: a() shows a back icon that runs onActionClick when tapped, then the title, subtitle and
// description (each where it is not empty); the icon, style, size and scroll behaviour draw nothing here.
package hw

import androidx.compose.runtime.ComposeHost
import androidx.compose.ui.node.UiNodes
import androidx.compose.ui.platform.LocalContext
import ru.sber.nova.composecore.utils.segment.Text

object g {
    @JvmStatic
    fun a(
        title: Text,
        icon: Any?,
        onActionClick: () -> Unit,
        style: gw.a,
        size: Any?,
        subtitle: Text,
        description: Text,
        isDescriptionInSpecificLocalization: Boolean,
        showDivider: Boolean,
        scrollBehavior: Any?,
    ) {
        if (ComposeHost.current() == null) return
        val context = LocalContext.current
        UiNodes.container("CollapsingTopBar", null) {
            UiNodes.emit("NavigationIcon", null, contentDescription = "Back", onClick = onActionClick, role = "Button")
            for (text in listOf(title, subtitle, description)) {
                val shown = text.resolve(context).toString()
                if (shown.isNotEmpty()) UiNodes.emit("Text", null, text = shown)
            }
        }
    }
}
