// Stand-in for cellview.DetailsCell, the design system's Compose details cell (served only as an AAR): shows
// its title and its value, and runs onClick when tapped.
package cellview

import androidx.compose.runtime.ComposeHost
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodes
import androidx.compose.ui.platform.LocalContext
import cells.CellStyle
import cells.NotificationsViewModel
import ru.sber.nova.composecore.utils.segment.Text

fun DetailsCell(
    title: Text,
    onClick: () -> Unit,
    modifier: Modifier,
    value: String,
    style: CellStyle,
    trailing: NotificationsViewModel = NotificationsViewModel.None,
    valueSelectable: Boolean = false,
) {
    if (ComposeHost.current() == null) return
    val context = LocalContext.current
    UiNodes.container("DetailsCell", modifier, onClick = onClick) {
        UiNodes.emit("Text", null, text = title.resolve(context).toString())
        UiNodes.emit("Text", null, text = value)
    }
}
