/*
 * Provides a rounded, palette-backed clickable container and a fixed-width card built on it.
 * showTitledBlock passes its content_desc, not its visible title, to the container. The container
 * sets that string as the accessibility description of the whole box and lays the card's icon and
 * three text lines inside.
 */
package app.expenses.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import identity.IconIdentity
import radius.RadiusToken
import radius.cornerRadius
import ru.sber.nova.composecore.theming.NovaTokens
import surface.tokenBackground
import typography.SubtitleText
import typography.TitleText

/* ✅ Clickable section */
@Composable
internal fun showClickableSection(
    modifier: Modifier,
    title: String,
    onClick: () -> Unit,
    content: @Composable @UiComposable BoxScope.() -> Unit
) {
    val shape = RoundedCornerShape(cornerRadius(RadiusToken.Section))
    // Remembered per title, so recomposing with the same text reuses the same semantics lambda.
    val semanticsBlock: SemanticsPropertyReceiver.() -> Unit = remember(title) {
        { contentDescription = title }
    }
    // The caller's modifier comes first in the chain, so any padding or size it sets wraps both
    // the click area and the rounded background.
    Box(
        modifier = modifier
            .semantics(properties = semanticsBlock)
            .clickable(role = Role.Button, onClick = onClick)
            .tokenBackground(NovaTokens.Palette, shape),
    ) {
        content()
    }
}

/**
 * Fixed-width clickable card with an icon, a title and two lines of text.
 */
@Composable
internal fun showTitledBlock(
    title: String,
    modifier: Modifier,
    icon: IconIdentity,
    title_value: String,
    subtitle_value: String,
    content_desc: String,
    onClick: () -> Unit
) {
    // The 160 dp width is applied after the caller's modifier. content_desc becomes the spoken
    // label, while title is only visible text.
    showClickableSection(
        modifier = modifier.width(160.dp),
        title = content_desc,
        onClick = onClick,
    ) {
        Column {
            // showBaseIcon gets its default modifier, so the icon takes its own 36 dp box above
            // the text lines.
            showBaseIcon(icon)
            TitleText(title = title)
            SubtitleText(text = title_value)
            SubtitleText(text = subtitle_value)
        }
    }
}
