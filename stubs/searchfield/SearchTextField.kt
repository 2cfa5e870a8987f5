// Stand-in for searchfield.SearchTextField, the design system's Compose search field (served only as an AAR),
// as the expenses search calls it: it shows its value (its placeholder while the value is empty) and a clear
// button that runs onClearClick. Nothing types into the stand-in: onValueChange and onImeAction are kept unused.
package searchfield

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodes
import ru.sber.nova.composecore.utils.segment.Text
import ru.sber.nova.composecore.utils.segment.resolveString
import androidx.compose.ui.platform.LocalContext

fun SearchTextField(
    modifier: Modifier = Modifier,
    placeholder: Text? = null,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    onClearClick: () -> Unit = {},
    onImeAction: () -> Unit = {},
) {
    UiNodes.emit("SearchTextField", modifier, text = value.ifEmpty { placeholder?.resolveString(LocalContext.current) })
    if (value.isNotEmpty() && enabled && !readOnly) {
        UiNodes.emit("Button", contentDescription = "Clear", onClick = onClearClick)
    }
}
