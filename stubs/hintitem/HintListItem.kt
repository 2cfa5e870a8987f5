// Stand-in for hintitem.HintListItem, the design system's hint row (Compose, served only as an AAR): a
// title with an optional clarification under it and an optional leading icon.
package hintitem

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.Text as SegmentText

/** Shows [title], and [clarification] when [isClarification]; the icon is taken and not drawn. */
@Composable
fun HintListItem(
    title: SegmentText,
    modifier: Modifier = Modifier,
    clarification: SegmentText = SegmentText.Empty,
    isClarification: Boolean = false,
    iconLeading: Image? = null,
    isIconLeading: Boolean = false,
) {
    val context = LocalContext.current
    Column(modifier = modifier) {
        Text(text = title.resolve(context).toString())
        if (isClarification) Text(text = clarification.resolve(context).toString())
    }
}
