// Stand-in for segment.SegmentText, the design system's Compose row of a segment list with a
// selectable text (served only as an AAR), as Kotlin code calls it: shows the title, says whether it
// is selected and, when tapped, reports it selected.
package segment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeHost
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodes
import androidx.compose.ui.platform.LocalContext
import ru.sber.nova.composecore.utils.segment.Text

@Composable
fun SegmentText(
    title: Text,
    selected: Boolean,
    onSelectedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    if (ComposeHost.current() == null) return
    val context = LocalContext.current
    UiNodes.emit(
        "SegmentText",
        modifier,
        text = title.resolve(context).toString(),
        contentDescription = if (selected) "selected" else "not selected",
        onClick = { onSelectedChange(true) },
        role = "RadioButton",
    )
}
