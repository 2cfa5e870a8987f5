// Stand-in for banner.SegmentBanner and its button models, the design system's Compose banner (served only as an
// AAR): shows its title, subtitle and each button given, a tap on a button runs its action; the image is not drawn.
package banner

import androidx.compose.runtime.ComposeHost
import androidx.compose.ui.node.UiNodes
import androidx.compose.ui.platform.LocalContext
import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.Text
import spec.SpecFlags

class BottomButton(val text: Text, val action: () -> Unit)

class SecondaryButton(val text: Text, val action: () -> Unit)

class LinkButton(val text: Text, val action: () -> Unit)

fun SegmentBanner(
    action: () -> Unit,
    title: Text,
    subtitle: Text,
    image: Image?,
    bottomButton: BottomButton?,
    secondaryButton: SecondaryButton?,
    linkButton: LinkButton?,
    style: Any?,
    maxLines: Int,
    specs: SpecFlags?,
) {
    if (ComposeHost.current() == null) return
    val context = LocalContext.current
    UiNodes.container("SegmentBanner", null) {
        UiNodes.emit("Text", null, text = title.resolve(context).toString())
        UiNodes.emit("Text", null, text = subtitle.resolve(context).toString())
        bottomButton?.let { UiNodes.emit("Button", null, text = it.text.resolve(context).toString(), onClick = it.action, role = "Button") }
        secondaryButton?.let { UiNodes.emit("Button", null, text = it.text.resolve(context).toString(), onClick = it.action, role = "Button") }
        linkButton?.let { UiNodes.emit("Button", null, text = it.text.resolve(context).toString(), onClick = it.action, role = "Button") }
    }
}
