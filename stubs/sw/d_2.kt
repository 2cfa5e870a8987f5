// Stand-in for sw.d_2, the minified promo card of the design system's Compose components (served only as an
// AAR), as compiled Compose code calls it: b shows a title and subtitle, runs onClick when tapped and
// onClose from its close button.
package sw

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodes
import androidx.compose.ui.platform.LocalContext
import ru.sber.nova.composecore.utils.segment.Text

object d_2 {
    @JvmStatic
    fun b(
        title: Text?,
        onClick: Function0<*>,
        modifier: Any?,
        closable: Boolean,
        subtitle: Text?,
        onClose: Function0<*>,
        image: Any?,
        badge: Any?,
        enabled: Boolean,
        style: Any?,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
        val context = LocalContext.current
        UiNodes.container("Card", modifier as? Modifier, onClick = if (enabled) ({ onClick(); Unit }) else null) {
            title?.let { UiNodes.emit("Text", text = it.resolve(context).toString()) }
            subtitle?.let { UiNodes.emit("Text", text = it.resolve(context).toString()) }
            if (closable) UiNodes.emit("IconButton", contentDescription = "close", onClick = { onClose(); Unit }, role = "Button")
        }
    }
}
