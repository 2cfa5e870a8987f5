package banner

import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodes
import androidx.compose.ui.platform.LocalContext
import errorstatus.BannerState

/** The error banner of a screen, in the compiled Compose form its callers use. */
object BannerComponent {
    /**
     * Shows [state]'s title, description and button; the button runs [onClose]. The slots that follow
     * (image, modifier, extra content...) are left at their defaults by the callers.
     */
    @JvmStatic
    fun Banner(
        state: BannerState,
        onClose: Function0<*>,
        modifier: Any?,
        image: Any?,
        secondaryAction: Any?,
        content: Function2<*, *, *>?,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
        val context = LocalContext.current
        UiNodes.container("Banner", modifier as? Modifier) {
            when (state) {
                is BannerState.Error -> {
                    UiNodes.emit("Text", text = state.title.resolve(context).toString())
                    UiNodes.emit("Text", text = state.description.resolve(context).toString())
                    UiNodes.emit("Button", text = state.buttonText.resolve(context).toString(), onClick = { onClose(); Unit }, role = "Button")
                }
            }
            content?.let { invokeComposable(it, composer, 0) }
        }
    }
}
