// Stand-in for Yw's SegmentCell, the design system's Compose cell of a segment list (served only as an AAR): it
// shows its title, its description and its button caption, each as a text.
package Yw

import androidx.compose.ui.node.UiNodes
import androidx.compose.ui.platform.LocalContext
import ru.sber.nova.composecore.utils.segment.Text

fun SegmentCell(title: Text, desc: Text?, multiline: Boolean, buttonCap: Text?, brand: Boolean, divider: Boolean) {
    val context = LocalContext.current
    UiNodes.container("SegmentCell", null) {
        UiNodes.emit("Text", text = title.resolve(context).toString())
        if (desc != null) UiNodes.emit("Text", text = desc.resolve(context).toString())
        if (buttonCap != null) UiNodes.emit("Text", text = buttonCap.resolve(context).toString())
    }
}
