/*
 * Renders two cell layouts: a text cell with a rounded background, and a checkable data cell with
 * an icon, a title, a checkbox, a one-line description and an optional divider. The data cell
 * keeps its checked value in remembered local state. The checkbox callback and the merged
 * accessibility click both write that state first, then pass the new value to onToggle, so the
 * checkbox and screen readers report the same value.
 */
package app.expenses.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import cellmodel.CellItem
import checkbox.CellCheckbox
import components.ContentBlock
import corners.CornerStyle
import corners.cornerRadius
import imagerequest.RemoteImageRequest
import remoteimage.RemoteImage
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.Text
import textblocks.renderText
import textblocks.renderTextString

@Composable
fun renderTextCell(string: Text.TextString, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .background(NovaTokens.W0.k2(), RoundedCornerShape(cornerRadius(CornerStyle.REGULAR)))
            .padding(8.dp)
    ) {
        renderTextString(string)
    }
}

@Composable
fun renderDataCell(data: CellItem.Checkable, modifier: Modifier = Modifier, isSelected: Boolean, onToggle: (Boolean) -> Unit) {
    // This is seeded from data.isChecked on the first composition only. remember has no key, so a
    // later change to data.isChecked does not reset it.
    val checkedState = remember { mutableStateOf(data.isChecked) }
    // The whole cell is exposed to accessibility as a single toggleable element
    val borderModifier = modifier
        .padding(horizontal = 16.dp, vertical = 16.dp)
        .semantics(mergeDescendants = true) {
            toggleableState = ToggleableState(checkedState.value)
            // The accessibility action flips the local state and reports the new value to
            // onToggle. Returning true marks the action as handled.
            onClick {
                checkedState.value = !checkedState.value
                onToggle(checkedState.value)
                true
            }
        }

    Column(
        modifier = borderModifier
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The icon is fixed at 36dp. If the image fails to load, renderIconFallback(data) is
            // drawn in its place.
            RemoteImage(
                request = RemoteImageRequest.Builder()
                    .apply {
                        url(data.iconUrl)
                        placeholder(2131236697)
                    }
                    .build(),
                contentDescription = null,
                modifier = Modifier.size(36.dp),
                error = { renderIconFallback(data) },
            )
            // weight(1f) lets the title take all the row width left after the 36dp icon and the
            // checkbox.
            ContentBlock(
                modifier = Modifier.padding(start = 16.dp, end = 8.dp).weight(1f),
                spacing = 8.dp,
                offset = 6.dp,
            ) {
                renderCellTitle(data)
            }
            CellCheckbox(
                checked = checkedState.value,
                onCheckedChange = { checked ->
                    checkedState.value = checked
                    onToggle(checked)
                },
                modifier = Modifier.padding(top = 6.dp)
            )
        }

        // The 52dp start inset is the 36dp icon plus the title's 16dp start padding, so the
        // description lines up under the title.
        renderText(
            data.description,
            modifier = Modifier.padding(start = 52.dp, top = 4.dp),
            maxLines = 1
        )

        // The divider appears only while isSelected is true, and it uses the same 52dp inset as
        // the description.
        if (isSelected) {
            HorizontalDivider(
                modifier = Modifier.padding(start = 52.dp, top = 12.dp),
                color = NovaTokens.l2.k2()
            )
        }
    }
}
