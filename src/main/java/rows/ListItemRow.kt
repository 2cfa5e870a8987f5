package rows

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.Text as SegmentText
import ru.sber.nova.composecore.utils.segment.TintableImage
import ru.sber.nova.composecore.utils.segment.rememberPainter

/**
 * A list row: the icon (when shown and given), the title and, under it, the description (when
 * shown); a bottom border separates it from the next row.
 */
@Composable
fun ListItemRow(
    title: SegmentText,
    modifier: Modifier = Modifier,
    description: SegmentText? = null,
    showDescription: Boolean = description != null,
    icon: TintableImage? = null,
    showIcon: Boolean = icon != null,
    hasBorder: Boolean = false,
) {
    val context = LocalContext.current
    val rowModifier = if (hasBorder) modifier.border(1.dp, NovaTokens.CardBorder.color()) else modifier
    Row(modifier = rowModifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
        val image = (icon as? TintableImage.Tinted)?.imageModel
        if (showIcon && image != null) {
            Image(painter = rememberPainter(image), contentDescription = null, modifier = Modifier.size(40.dp))
        }
        Column(modifier = Modifier.padding(start = 16.dp)) {
            Text(text = title.resolve(context).toString())
            if (showDescription && description != null) {
                Text(text = description.resolve(context).toString())
            }
        }
    }
}
