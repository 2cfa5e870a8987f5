// Stand-in for listcell.ResourceListCell, the design system's resource row (Compose, served only as an
// AAR): a title with a clarification, a photo and an optional badge; a tap runs onClick.
package listcell

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.sber.nova.composecore.utils.segment.Image
import segmentpairs.joinedText

/** A resource row; the badge shows when [isAttentionNeeded]; the photo is taken and not drawn. */
@Composable
fun ResourceListCell(
    clarification: Array<Pair<String, Any?>>,
    title: Array<Pair<String, Any?>>,
    photoSource: Image,
    isAttentionNeeded: Boolean,
    badgeText: Array<Pair<String, Any?>>,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.clickable(enabled = !isLoading) { onClick() }) {
        Text(text = title.joinedText())
        if (clarification.isNotEmpty()) Text(text = clarification.joinedText())
        if (isAttentionNeeded) Text(text = badgeText.joinedText())
    }
}
