// Stand-in for bannerui.BannerView and its button models, the design system's Compose banner view (served only as
// an AAR): shows its title, description and each button given, a tap on a button runs its action; the image is
// not drawn.
package bannerui

import androidx.compose.runtime.ComposeHost
import androidx.compose.ui.node.UiNodes
import androidx.compose.ui.platform.LocalContext
import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.Text
import spec.SpecFlags

class PrimaryButton(val text: Text, val onClick: () -> Unit)

class SecondaryButton(val text: Text, val onClick: () -> Unit)

class TertiaryButton(val text: Text, val onClick: () -> Unit)

fun BannerView(
    onClose: () -> Unit,
    title: Text,
    description: Text,
    image: Image?,
    primaryButtonState: PrimaryButton?,
    secondaryButtonState: SecondaryButton?,
    tertiaryButtonState: TertiaryButton?,
    iconSize: Int?,
    maxLines: Int,
    specFlags: SpecFlags?,
) {
    if (ComposeHost.current() == null) return
    val context = LocalContext.current
    UiNodes.container("BannerView", null) {
        UiNodes.emit("Text", null, text = title.resolve(context).toString())
        UiNodes.emit("Text", null, text = description.resolve(context).toString())
        primaryButtonState?.let { UiNodes.emit("Button", null, text = it.text.resolve(context).toString(), onClick = it.onClick, role = "Button") }
        secondaryButtonState?.let { UiNodes.emit("Button", null, text = it.text.resolve(context).toString(), onClick = it.onClick, role = "Button") }
        tertiaryButtonState?.let { UiNodes.emit("Button", null, text = it.text.resolve(context).toString(), onClick = it.onClick, role = "Button") }
    }
}
