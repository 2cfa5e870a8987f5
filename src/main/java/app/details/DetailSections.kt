/*
 * Lays out the detail state as one centred column: a square card with the state's message, then
 * the section title, then one list row per item. DetailContent passes the three fields of
 * DetailState.Details to their own composables. ErrorBlock and ItemList keep no state and depend
 * only on their arguments, so they redraw whenever those values change.
 */
package app.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import borders.cardBorder
import colors.IconColors
import kotlinx.collections.immutable.ImmutableList
import model.DetailItem
import model.DetailState
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.Tint
import ru.sber.nova.composecore.utils.segment.TintableImage
import ru.sber.nova.composecore.utils.segment.imageResOf
import ru.sber.nova.composecore.utils.segment.subtitleTextOf
import ru.sber.nova.composecore.utils.segment.textOf
import rows.ListItemRow
import titles.SectionTitle

@Composable
internal fun DetailContent(state: DetailState.Details) {
    // Padding comes before fillMaxSize, so the column fills whatever space is left after 120 dp is
    // taken off the bottom.
    Column(
        modifier = Modifier
            .padding(bottom = 120.dp)
            .fillMaxSize(1f),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Fixed spacers set the vertical rhythm: 40 dp above the card, 28 dp between the card and
        // the title, and 24 dp before the list.
        Spacer(modifier = Modifier.height(40.dp))
        ErrorBlock(state.message)
        Spacer(modifier = Modifier.height(28.dp))
        SectionTitle(state.title)
        Spacer(modifier = Modifier.height(24.dp))
        ItemList(state.items)
    }
}

@Composable
internal fun ErrorBlock(message: String) {
    // The label comes from a string resource looked up by numeric ID and becomes the card's
    // accessibility description. Because mergeDescendants is false, the inner Text stays a
    // separate node.
    val label = stringResource(2132031864)
    // Modifier order sets the size: the 60 dp side padding is taken first, and aspectRatio(1f)
    // then makes the remaining width square. For example, a 360 dp wide parent gives a 240 × 240
    // dp card. The clip uses the same 12 dp radius as the shape, so content is cut along the
    // visible corners.
    Card(
        modifier = Modifier
            .semantics(mergeDescendants = false) { contentDescription = label }
            .padding(horizontal = 60.dp)
            .fillMaxWidth(1f)
            .aspectRatio(1f)
            .clip(RoundedCornerShape(12.dp)),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = NovaTokens.CardBackground.color()),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
        border = cardBorder(NovaTokens.CardBorder.color(), 1),
    ) {
        // The message is shown as plain text, and the card still renders at full size when the
        // message is empty.
        Text(text = message)
    }
}

@Composable
internal fun ItemList(list: ImmutableList<DetailItem>) {
    // Rows are emitted in list order. The index decides both the tint and the border: every row
    // but the last gets one, so a one-item list shows a single row with no border, and an empty
    // list draws nothing.
    list.forEachIndexed { index, item ->
        val description = item.description
        // The first row's icon is tinted with the highlight color.
        val tint = if (index == 0) IconColors.Highlight else NovaTokens.IconSecondary.color()
        // When an item has a contentDescription, clearAndSetSemantics replaces the row's child
        // semantics with that one text, so screen readers announce it instead of the title and
        // description. When it is null, the plain Modifier is passed instead.
        val descriptionModifier = item.contentDescription?.let { text ->
            Modifier.clearAndSetSemantics { contentDescription = text }
        }
        // The description slot is always filled but shown only for non-empty text, and the icon is
        // always shown.
        ListItemRow(
            title = textOf(item.title),
            modifier = descriptionModifier ?: Modifier,
            description = subtitleTextOf(description),
            showDescription = description.isNotEmpty(),
            icon = TintableImage.Tinted(imageResOf(item.icon, null), Tint.TintColor(tint)),
            showIcon = true,
            hasBorder = index != list.lastIndex,
        )
    }
}
