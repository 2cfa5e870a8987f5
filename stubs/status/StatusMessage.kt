// Stand-in for status.StatusMessage, the design system's Compose full-screen message (served only as an AAR): shows
// its title and subtitle; the image is not drawn.
package status

import androidx.compose.runtime.ComposeHost
import androidx.compose.ui.node.UiNodes
import androidx.compose.ui.platform.LocalContext
import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.Text

fun StatusMessage(title: Text, subtitle: Text, image: Image?, centered: Boolean) {
    if (ComposeHost.current() == null) return
    val context = LocalContext.current
    UiNodes.container("StatusMessage", null) {
        UiNodes.emit("Text", null, text = title.resolve(context).toString())
        UiNodes.emit("Text", null, text = subtitle.resolve(context).toString())
    }
}
