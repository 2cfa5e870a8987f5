/*
 * Draws a row of fixed-size chips that scrolls sideways, where each chip is tappable and takes its
 * colors from its style. renderWidget places the widget's items in list order and passes each one,
 * with the same click callback, to renderItem. renderItem builds the chip box and gets its fill,
 * icon tint and text colors from three private lookups that switch on the item's style. The
 * callback receives the tapped item itself.
 */
package app.chips

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import typography.LocalAppTypography
import app.voice.voiceHint

import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.asPainter
import ru.sber.nova.composecore.utils.segment.asString

/**
 * Both sizes are plain Floats that become dp at the point of use, so every chip is 183 by 60 dp
 * whatever its title length.
 */
val itemWidth = 183f
val itemHeight = 60f
/**
 * Used as the clip shape, which rounds each chip's corners with a 16 dp radius.
 */
val contentPadding = RoundedCornerShape(16.dp)

@Composable
fun renderWidget(
    widget: ChipsWidget,
    onItemClick: (ChipsWidgetItem) -> Unit,
) {
    // Padding comes before horizontalScroll, so the 8 dp inset stays fixed while the chips scroll.
    // spacedBy puts 8 dp only between chips, not at the ends.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // An empty item list still gives a full-width padded row with nothing in it.
        widget.items.forEach { renderItem(it, onItemClick) }
    }
}

@Composable
fun renderItem(
    item: ChipsWidgetItem,
    onItemClick: (ChipsWidgetItem) -> Unit,
) {
    // Modifier order matters here. The clip comes before the background so the fill follows the
    // rounded corners, and clickable comes before padding so the whole 183 by 60 area is tappable.
    // The padding then leaves a 151 by 36 dp content area.
    Box(
        modifier = Modifier
            .size(width = itemWidth.dp, height = itemHeight.dp)
            .clip(contentPadding)
            .background(fillColor(item))
            .clickable(role = Role.Button) { onItemClick(item) }
            .padding(horizontal = 16.dp, vertical = 12.dp)
            // the whole chip is read as a single accessibility node
            .semantics(mergeDescendants = true) { }
            .voiceHint(item.voiceText)
    ) {
        // matchParentSize fills that padded 151 by 36 area, and the icon and title are centered
        // vertically within its height.
        Row(
            modifier = Modifier.matchParentSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is drawn only when the flag is true and an icon exists; otherwise the title
            // is drawn alone, with no gap.
            if (item.isIconVisible) {
                item.icon?.let {
                    // The null description keeps the icon out of accessibility output, so the
                    // merged chip node is read from its title and voice hint.
                    Icon(
                        painter = it.asPainter(),
                        contentDescription = null,
                        modifier = Modifier
                            .size(size = 24.dp)
                            .semantics { },
                        tint = iconTintColor(item)
                    )
                    // This sits inside let, so the gap exists only with an icon; the title then
                    // gets 151 − 24 − 6 = 121 dp.
                    Spacer(modifier = Modifier.width(6.dp))
                }
            }
            // The title is capped at two lines, and any text beyond that is cut off by Text's
            // default overflow.
            Text(
                text = item.title.asString().annotatedString,
                color = textColor(item),
                maxLines = 2,
                style = LocalAppTypography.current.label
            )
        }
    }
}

/**
 * NORMAL and DEFAULT share the same tokens. This when has no else branch, so a new style value
 * will not compile until all three lookups handle it.
 */
@Composable
private fun fillColor(item: ChipsWidgetItem): Color =
    when (item.style) {
        ClientsListResponse.NORMAL, ClientsListResponse.DEFAULT -> NovaTokens.ChipBackgroundDefault
        ClientsListResponse.ACCENT -> NovaTokens.ChipBackgroundAccent
        ClientsListResponse.ADDITIONAL -> NovaTokens.ChipBackgroundAdditional
        ClientsListResponse.BRIGHT -> NovaTokens.ChipBackgroundBright
    }.toColor()

/**
 * Follows the same style mapping as fillColor, so each icon tint matches its chip's background.
 */
@Composable
private fun iconTintColor(item: ChipsWidgetItem) =
    when (item.style) {
        ClientsListResponse.NORMAL, ClientsListResponse.DEFAULT -> NovaTokens.ChipIconDefault
        ClientsListResponse.ACCENT -> NovaTokens.ChipIconAccent
        ClientsListResponse.ADDITIONAL -> NovaTokens.ChipIconAdditional
        ClientsListResponse.BRIGHT -> NovaTokens.ChipIconBright
    }.toColor()

/**
 * Follows the same style mapping again, so each text color matches its chip's fill.
 */
@Composable
private fun textColor(item: ChipsWidgetItem) =
    when (item.style) {
        ClientsListResponse.NORMAL, ClientsListResponse.DEFAULT -> NovaTokens.ChipTextDefault
        ClientsListResponse.ACCENT -> NovaTokens.ChipTextAccent
        ClientsListResponse.ADDITIONAL -> NovaTokens.ChipTextAdditional
        ClientsListResponse.BRIGHT -> NovaTokens.ChipTextBright
    }.toColor()
