// Stand-in for button.InlineButton and button.ButtonSize, the design system's small text button (served only as
// an AAR), as compiled Compose code calls it: render(text, size, onClick, modifier, isDisabled, composer,
// changed, defaults) shows the text and runs onClick when tapped.
package button

import androidx.compose.runtime.ComposeHost
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodes
import androidx.compose.ui.platform.LocalContext
import ru.sber.nova.composecore.utils.segment.Text

enum class ButtonSize { SMALL, MEDIUM, LARGE }

object InlineButton {
    @JvmStatic
    fun render(
        text: Text,
        size: ButtonSize?,
        onClick: Any?,
        modifier: Any?,
        isDisabled: Boolean,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
        if (ComposeHost.current() == null) return
        val click: (() -> Unit)? = if (isDisabled) null else (onClick as? Function0<*>)?.let { f -> { f.invoke(); Unit } }
        UiNodes.emit("Button", modifier as? Modifier, text = text.resolve(LocalContext.current).toString(), onClick = click, role = "Button")
    }
}
