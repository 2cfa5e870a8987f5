// Stand-in for checkboxcell.CheckboxCell, the design system's Compose cell with a check box (served only as an
// AAR), as compiled Compose code calls it: render(value, checked, onCheckedChange, ..., title, ..., icon, ...,
// composer, changed, changed1, defaults) shows the title and value and, when tapped, reports the flipped check.
package checkboxcell

import androidx.compose.runtime.ComposeHost
import androidx.compose.ui.node.UiNodes
import androidx.compose.ui.platform.LocalContext
import ru.sber.nova.composecore.utils.segment.Text

object CheckboxCell {
    @JvmStatic
    fun render(
        value: Text?,
        checked: Boolean,
        onCheckedChange: Any?,
        modifier: Any?,
        valueMaxLines: Int,
        title: Text?,
        titleMaxLines: Int,
        isEnabled: Boolean,
        subtitle: Text?,
        subtitleColor: Long,
        subtitleMaxLines: Int,
        isLoading: Boolean,
        icon: Any?,
        isSeparatorVisible: Boolean,
        isError: Boolean,
        isIndeterminate: Boolean,
        isTrailing: Boolean,
        testTag: Any?,
        composer: Any?,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        if (ComposeHost.current() == null) return
        val context = LocalContext.current
        val label = listOfNotNull(title, subtitle, value).joinToString(" ") { it.resolve(context).toString() }
        val click: (() -> Unit)? = if (onCheckedChange != null && isEnabled) ({ @Suppress("UNCHECKED_CAST") (onCheckedChange as (Boolean) -> Unit)(!checked) }) else null
        UiNodes.emit(
            "CheckboxCell",
            modifier as? androidx.compose.ui.Modifier,
            text = label,
            contentDescription = if (checked) "checked" else "unchecked",
            onClick = click,
            role = "Checkbox",
        )
    }
}
