// Stand-in for ly, the minified value-select field of the design system's Compose components (served only as
// an AAR), as compiled Compose code calls it: b.a shows a title and the chosen value, c.b is its style.
package ly

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodes
import androidx.compose.ui.platform.LocalContext
import ru.sber.nova.composecore.utils.segment.Text

object b {
    @JvmStatic
    fun a(title: Text?, modifier: Any?, value: Text?, readOnly: Boolean, maxLines: Int, vararg styleAndFlags: Any?) {
        val context = LocalContext.current
        UiNodes.container("ValueSelect", modifier as? Modifier) {
            title?.let { UiNodes.emit("Text", text = it.resolve(context).toString()) }
            value?.let { UiNodes.emit("Text", text = it.resolve(context).toString()) }
        }
    }
}

object c {
    @JvmField val b: Any = "readOnlySelect"
}
