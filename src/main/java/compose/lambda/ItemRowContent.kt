/*
 * Draws one action card of the lazy row for the item at the given index. Padding follows the same
 * edge rule as the skeleton cards. The icon is tinted with the colour resolved from the item's
 * tint, and the title and subtitle are converted to text. The click is wrapped in an
 * ActionCallback, which reports the item's key and value to onAction.
 */
package compose.lambda

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import actions.ActionItems
import cards.SegmentImageRow
import cardstyle.CardStyle
import colors.resolveColor
import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.Tint
import ru.sber.nova.composecore.utils.segment.TintableImage
import ru.sber.nova.composecore.utils.segment.toTextString

@Composable
fun LazyItemScope.ItemRowContent(
    index: Int,
    list: List<ActionItems.Item>,
    items: ActionItems,
    onAction: (String, Any) -> Unit,
) {
    val item = list[index]
    val start = if (index == 0) 16f else 0f
    // The last card is judged by items.list, which ActionPanel also passes as list. With three
    // items, index 2 gets end 16 and index 0 gets start 16 and end 8; a single item gets 16 on
    // both sides.
    val end = if (index == items.list.size - 1) 16f else 8f
    val modifier =
        Modifier
            .padding(start = start.dp, top = 8.dp, end = end.dp, bottom = 8.dp)
            .width(144.dp)
            .height(160.dp)
            .semantics(mergeDescendants = false, properties = CardScaleSemantics)
            .testTag("position=$index")
    // This shadows the list parameter, which was already used to read item.
    val list =
        persistentListOf(
            TintableImage.Item(
                image = Image.ImageRes(item.icon),
                tint = Tint.TintColor(resolveColor(item.tint)),
            ),
        )
    SegmentImageRow(
        list = list,
        style = CardStyle.Default,
        title = toTextString(item.title),
        modifier = modifier,
        subtitle = toTextString(item.subtitle),
        onClick = ActionCallback(
            onAction = onAction,
            item = item,
        ),
    )
}
