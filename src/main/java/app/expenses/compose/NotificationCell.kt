/*
 * Renders a notification setting cell: an optional title and description above a switch row, on
 * one rounded background. renderSwitchCell exposes the whole cell as a single accessibility node,
 * and renderSwitch draws the actual SwitchCell. Both report the new value through the same
 * onCheckedChange callback. The caller owns the checked state and must pass the updated value back
 * before the switch changes.
 */
package app.expenses.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.unit.dp
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.Text
import ru.sber.nova.composecore.utils.segment.resolve
import switches.SwitchCell
import typography.DescriptionText
import typography.TitleText

@Composable
internal fun renderSwitchCell(
    title: String?,
    description: String?,
    switchTitle: Text.SimpleText,
    modifier: Modifier,
    switchDescription: Text?,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // The texts are resolved up front so that the same strings can feed the combined content
    // description.
    val switchTitleText = resolve(switchTitle)
    val switchDescriptionText = switchDescription?.let { resolve(it) }
    // Missing parts are skipped so that accessibility services never read "null".
    val contentDescription = listOfNotNull(title, description, switchTitleText, switchDescriptionText)
        .joinToString(" ")
    Column(
        modifier = modifier
            .background(NovaTokens.CellBackground.color(), RoundedCornerShape(12.dp))
            .clearAndSetSemantics {
                // This replaces the children's semantics, so screen readers see one node. For
                // example, title "Alerts" and switch title "Push", with no descriptions, are read
                // as "Alerts Push".
                this.contentDescription = contentDescription
                // The accessibility click flips the current checked value and returns true, which
                // reports the action as handled.
                onClick {
                    onCheckedChange(!checked)
                    true
                }
            },
    ) {
        // The title and description are laid out only when present, and the description's 2.dp top
        // padding keeps it close to the title.
        if (title != null) {
            TitleText(
                text = title,
                modifier = Modifier
                    .testTag("expenses_notification_cell_title")
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                    ),
            )
        }
        if (description != null) {
            DescriptionText(
                text = description,
                modifier = Modifier
                    .testTag("expenses_notification_cell_description")
                    .padding(
                        start = 16.dp,
                        top = 2.dp,
                        end = 16.dp,
                    ),
            )
        }
        // This vertical padding wraps outside the horizontal padding and background that
        // renderSwitch adds itself.
        renderSwitch(
            text = switchTitle,
            secondaryText = switchDescription,
            modifier = Modifier
                .padding(
                    vertical = 16.dp,
                ),
            checked = checked,
            onCheckedChange = { onCheckedChange(it) },
        )
    }
}


@Composable
internal fun renderSwitch(
    text: Text.SimpleText,
    secondaryText: Text?,
    modifier: Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // A null secondaryText becomes Text.Empty with its visibility switched off, so SwitchCell
    // always receives a non-null value.
    SwitchCell(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .background(NovaTokens.SwitchBackground.color(), RoundedCornerShape(12.dp)),
        checked = checked,
        onCheckedChange = onCheckedChange,
        text = text,
        secondaryText = secondaryText ?: Text.Empty,
        isSecondaryTextVisible = secondaryText != null
    )
}

// The compiled form that the restart lambda SimpleTextLambda calls: the same arguments (the modifier under its
// minified name), then the composer and the change flags, which a plain call does not need.
internal fun renderSwitch(
    text: Text.SimpleText,
    secondaryText: Text?,
    modifier: androidx.compose.ui.Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) = renderSwitch(text, secondaryText, modifier as Modifier, checked, onCheckedChange)
