package switches

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import ru.sber.nova.composecore.utils.segment.Text as DesignText

/**
 * A cell with a switch: its text, and under it the secondary text when that is to be seen; tapping the cell
 * flips the switch.
 */
@Composable
fun SwitchCell(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    text: DesignText,
    secondaryText: DesignText = DesignText.Empty,
    isSecondaryTextVisible: Boolean = true,
    enabled: Boolean = true,
) {
    val context = LocalContext.current
    Column(
        modifier = modifier.toggleable(
            value = checked,
            enabled = enabled,
            role = Role.Switch,
            onValueChange = onCheckedChange,
        ),
    ) {
        Text(text = text.resolve(context).toString())
        if (isSecondaryTextVisible) {
            val secondary = secondaryText.resolve(context).toString()
            if (secondary.isNotEmpty()) Text(text = secondary)
        }
    }
}
