// Stand-in for resourcecell (design system, served only as an AAR): the expandable resource row and the
// rows nested under it. Texts and the click are kept; styling values are taken and not drawn.
package resourcecell

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.Text as SegmentText
import segmentpairs.joinedText

/**
 * A resource row that opens the rows under it: a tap on the row runs [onClick], a tap on its expand
 * control hands the new open state to [onExpandChange].
 */
@Composable
fun ExpandableResourceCell(
    clarification: Array<Pair<String, Any?>>,
    title: Array<Pair<String, Any?>>,
    isExpanded: Boolean,
    photoSource: Image,
    modifier: Modifier,
    iconTint: Int,
    isAttentionNeeded: Boolean,
    badgeText: Array<Pair<String, Any?>>,
    titleMaxLines: Int,
    clickDelayMillis: Long,
    isLoading: Boolean,
    isDividerVisible: Boolean,
    onClick: () -> Unit,
    onExpandChange: (Boolean) -> Unit,
) {
    Column(modifier = modifier.clickable(enabled = !isLoading) { onClick() }) {
        Text(text = title.joinedText())
        if (clarification.isNotEmpty()) Text(text = clarification.joinedText())
        if (isAttentionNeeded) Text(text = badgeText.joinedText())
        Text(text = if (isExpanded) "▲" else "▼", modifier = Modifier.clickable { onExpandChange(!isExpanded) })
    }
}

/** A row under an expanded resource: a title with its clarification and badge; a tap runs [onClick]. */
@Composable
fun NestedResourceCell(
    title: SegmentText,
    clarification: SegmentText,
    icon: Image,
    isClarification: Boolean,
    isIconLeading: Boolean,
    trailingIcon: Image?,
    iconTint: Int,
    badgeText: SegmentText,
    isBadge: Boolean,
    titleMaxLines: Int,
    clickDelayMillis: Long,
    isLoading: Boolean,
    isDividerVisible: Boolean,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    Column(modifier = Modifier.clickable(enabled = !isLoading) { onClick() }) {
        Text(text = title.resolve(context).toString())
        if (isClarification) Text(text = clarification.resolve(context).toString())
        if (isBadge) Text(text = badgeText.resolve(context).toString())
    }
}
