// Stand-in for header.ExpandableHeader, the design system's expandable section header (Compose, served
// only as an AAR): a title that opens and closes the section under it when tapped.
package header

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import ru.sber.nova.composecore.utils.segment.Text as SegmentText

/**
 * The header of a section that starts open unless it is the [isFirst] one; a tap toggles it and hands
 * the new open state to [onCollapseClick].
 */
@Composable
fun ExpandableHeader(title: SegmentText, isFirst: Boolean, onCollapseClick: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    val isExpanded = remember { mutableStateOf(!isFirst) }
    Text(
        text = title.resolve(LocalContext.current).toString(),
        modifier = modifier.clickable {
            isExpanded.value = !isExpanded.value
            onCollapseClick(isExpanded.value)
        },
    )
}
