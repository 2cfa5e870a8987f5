// Stand-in for listitem.ListItems, the design system's list item (served only as an AAR), as compiled Compose
// code calls it: ListItem(onClick, modifier, leading, title, subtitle, ..., composer, changed, changed1,
// defaults). It shows its title and subtitle and runs onClick when tapped; the parameters that only style
// the item are taken and not used.
package listitem

import androidx.compose.runtime.ComposeHost
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodes
import androidx.compose.ui.platform.LocalContext
import ru.sber.nova.composecore.utils.segment.Text

object ListItems {
    @JvmStatic
    fun ListItem(
        onClick: Any?,
        modifier: Any?,
        leading: Any?,
        title: Text?,
        subtitle: Text?,
        value: Any?,
        valueSubtitle: Any?,
        trailing: Any?,
        isDisabled: Boolean,
        style: Any?,
        colors: Any?,
        contentDescription: Any?,
        testTag: Any?,
        badge: Any?,
        extra: Any?,
        isSeparatorVisible: Boolean,
        composer: Any?,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        if (ComposeHost.current() == null) return
        val context = LocalContext.current
        val click: (() -> Unit)? = if (onClick != null && !isDisabled) ({ (onClick as Function0<*>).invoke(); Unit }) else null
        UiNodes.container("ListItem", modifier as? Modifier, onClick = click) {
            if (title != null) UiNodes.emit("Text", null, text = title.resolve(context).toString())
            if (subtitle != null) UiNodes.emit("Text", null, text = subtitle.resolve(context).toString())
        }
    }
}
