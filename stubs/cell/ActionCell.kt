// Stand-in for cell.ActionCell, the design system's Compose action cell (served only as an AAR), as the Compose
// code that names it calls it: ActionCell(image, color, title, isSelected, isFirst, onClick) and
// ActionCell.Show(text, onClick, secondaryText, defaultElevation, style, colors). It shows its title (and
// secondary text) and runs onClick when tapped; the image, colours, elevation and style only dress the cell.
package cell

import androidx.compose.runtime.ComposeHost
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.UiNodes
import androidx.compose.ui.platform.LocalContext
import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.Text

/** A cell with an icon and a title, tapped to act. */
fun ActionCell(
    image: Image? = null,
    color: Color = Color.Unspecified,
    title: Text,
    isSelected: Boolean = false,
    isFirst: Boolean = false,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) = ActionCell.Show(text = title, onClick = onClick, modifier = modifier)

object ActionCell {
    /** A card-like cell with a title and an optional secondary text, tapped to act. */
    fun Show(
        text: Text,
        onClick: () -> Unit,
        secondaryText: Text? = null,
        defaultElevation: Int = 0,
        style: Any? = null,
        colors: Any? = null,
        modifier: Modifier = Modifier,
    ) {
        if (ComposeHost.current() == null) return
        val context = LocalContext.current
        UiNodes.container("ActionCell", modifier, onClick = onClick) {
            UiNodes.emit("Text", null, text = text.resolve(context).toString())
            if (secondaryText != null) UiNodes.emit("Text", null, text = secondaryText.resolve(context).toString())
        }
    }
}
