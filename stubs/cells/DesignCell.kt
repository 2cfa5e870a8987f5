// Stand-in for cells.DesignCell, the design system's Compose cell (Nova, served only as an AAR): it shows the
// cell's title and, when visible, its subtitle, as the design system's cell does; the leading image is not drawn.
package cells

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.Text as SegmentText

@Composable
fun DesignCell(
    leading: Image?,
    leadingStyle: NovaTokens?,
    title: SegmentText,
    subtitle: SegmentText? = null,
    subtitleMaxLines: Int = 1,
    subtitleVisible: Boolean = subtitle != null,
    alignTop: Boolean = false,
    isClickable: Boolean = true,
) {
    val context = LocalContext.current
    Text(text = title.resolve(context).toString())
    if (subtitleVisible && subtitle != null) {
        Text(text = subtitle.resolve(context).toString(), maxLines = subtitleMaxLines)
    }
}
