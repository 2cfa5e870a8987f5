// Stand-in for Yw.c, the minified base cell of the design system's Compose components (served only as an
// AAR), as compiled Compose code calls it: b shows an icon, a title and (when it has one) a subtitle.
package Yw

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodes
import androidx.compose.ui.platform.LocalContext
import ru.sber.nova.composecore.utils.segment.Text

object c {
    @JvmStatic
    fun b(icon: Any?, iconColor: Any?, title: Text, modifier: Any?, titleMaxLines: Int, subtitle: Text?, subtitleMaxLines: Int,
          hasSubtitle: Boolean, vararg flagsAndComposer: Any?) {
        val context = LocalContext.current
        UiNodes.container("Cell", modifier as? Modifier) {
            UiNodes.emit("Icon", contentDescription = null)
            UiNodes.emit("Text", text = title.resolve(context).toString())
            if (hasSubtitle && subtitle != null) UiNodes.emit("Text", text = subtitle.resolve(context).toString())
        }
    }
}
