package switches

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodes
import androidx.compose.ui.platform.LocalContext
import ru.sber.nova.composecore.utils.segment.Text

/**
 * A cell of the design system with a title, an optional secondary line and a switch; a click on the
 * cell flips the switch and reports the new state to [onCheckedChange].
 */
@Composable
fun SwitchCell(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    text: Text,
    secondaryText: Text = Text.Empty,
    isSecondaryTextVisible: Boolean = true,
) {
    val context = LocalContext.current
    val title = text.resolve(context).toString()
    UiNodes.emit("SwitchCell", modifier, text = title, onClick = { onCheckedChange(!checked) }, role = if (checked) "switch:on" else "switch:off")
    if (isSecondaryTextVisible) {
        val secondary = secondaryText.resolve(context).toString()
        if (secondary.isNotEmpty()) UiNodes.emit("Text", null, text = secondary)
    }
}
