/*
 * Draws one tappable list row. It is a column whose whole area takes the click; inside it sit a
 * padded row, holding an optional icon and a text column, and then an optional divider. Each
 * segment text is resolved to a plain string with the current context. By default the subtitle and
 * the caption are cut to one line.
 */
package app.ui.cell

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.Text as SegmentText

/**
 * A list row on [backgroundColor]: the [icon] (when [isIconVisible]), the [title], the [subtitle] and
 * the [caption] (each on one line unless multiline), a divider below when [isDividerVisible]; a tap
 * runs [onClick].
 */
@Composable
fun ListCell(
    title: SegmentText,
    subtitle: SegmentText,
    caption: SegmentText,
    backgroundColor: Color,
    icon: Image,
    onClick: () -> Unit,
    isSubtitleMultiline: Boolean = false,
    isCaptionMultiline: Boolean = false,
    isIconVisible: Boolean = true,
    isDividerVisible: Boolean = false,
) {
    val context = LocalContext.current
    // The click sits on the outer column, so the divider area below the row can be tapped as well.
    Column(modifier = Modifier.background(backgroundColor).clickable(onClick = onClick)) {
        Row(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
            // Only a resource image is drawn. Any other Image kind is skipped, even when
            // isIconVisible is true.
            if (isIconVisible && icon is Image.ImageRes) {
                Icon(painterResource(icon.resourceId), contentDescription = null)
            }
            // The 16 dp start padding stays even when no icon is shown.
            Column(modifier = Modifier.padding(start = 16.dp)) {
                Text(title.resolve(context).toString())
                // Int.MAX_VALUE lifts the line limit; otherwise any text past the first line is
                // cut.
                Text(subtitle.resolve(context).toString(), maxLines = if (isSubtitleMultiline) Int.MAX_VALUE else 1)
                Text(caption.resolve(context).toString(), maxLines = if (isCaptionMultiline) Int.MAX_VALUE else 1)
            }
        }
        // It sits outside the padded row, so it spans the column's full width.
        if (isDividerVisible) {
            HorizontalDivider()
        }
    }
}
