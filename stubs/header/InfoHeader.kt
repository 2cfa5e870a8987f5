// Stand-in for header.InfoHeader, the design system's information header (served only as an AAR), as compiled
// Compose code calls it: render(title, subtitle, modifier, titleMaxLines, subtitleMaxLines, image,
// isCentered, action, isLoading, testTag, composer, changed, defaults) shows the image, title and subtitle.
package header

import androidx.compose.runtime.ComposeHost
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodes
import androidx.compose.ui.platform.LocalContext
import ru.sber.nova.composecore.utils.segment.Text

object InfoHeader {
    @JvmStatic
    fun render(
        title: Text?,
        subtitle: Text?,
        modifier: Any?,
        titleMaxLines: Int,
        subtitleMaxLines: Int,
        image: Any?,
        isCentered: Boolean,
        action: Any?,
        isLoading: Boolean,
        testTag: Any?,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
        if (ComposeHost.current() == null) return
        val context = LocalContext.current
        UiNodes.container("InfoHeader", modifier as? Modifier) {
            if (image != null) UiNodes.emit("Image", null)
            if (title != null) UiNodes.emit("Text", null, text = title.resolve(context).toString())
            if (subtitle != null) UiNodes.emit("Text", null, text = subtitle.resolve(context).toString())
        }
    }
}
