/*
 * Draws a segment card as a column: one emitted image node per entry of list, then the title and,
 * when given, the subtitle. Both texts are resolved to strings with the current context.
 */
package cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodes
import androidx.compose.ui.platform.LocalContext
import cardstyle.CardStyle
import ru.sber.nova.composecore.utils.segment.Text as DesignText
import ru.sber.nova.composecore.utils.segment.TintableImage

/** A segment card: a row of tinted images over a title and a subtitle; a tap runs onClick when given. */
@Composable
fun SegmentImageRow(
    list: List<TintableImage>,
    style: CardStyle = CardStyle.Default,
    title: DesignText,
    modifier: Modifier = Modifier,
    subtitle: DesignText? = null,
    onClick: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    // clickable is added only when onClick is given, so a card without it takes no taps.
    val cardModifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier
    Column(modifier = cardModifier) {
        for (image in list) UiNodes.emit("Image", null)
        Text(text = title.resolve(context).toString())
        if (subtitle != null) Text(text = subtitle.resolve(context).toString())
    }
}
