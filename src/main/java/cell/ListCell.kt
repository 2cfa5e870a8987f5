/*
 * Draws one list row in Compose: a padded row holding the optional icon and a column of caption
 * and message, with an optional divider below the whole row.
 */
package cell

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
import ru.sber.nova.composecore.utils.segment.IntImage
import ru.sber.nova.composecore.utils.segment.Text as SegmentText

/**
 * A list row: an optional prefix icon tinted preffixResColor, the caption, the message under it
 * when showMessage, and a divider below when buttonVisible. A clickable row runs onClick.
 */
@Composable
fun ListCell(
    preffixRes: IntImage?,
    caption: SegmentText,
    modifier: Modifier = Modifier,
    message: SegmentText = SegmentText.Empty,
    showMessage: Boolean = false,
    preffixResIsVisible: Boolean = preffixRes != null,
    buttonVisible: Boolean = false,
    onClick: () -> Unit = {},
    preffixResColor: Color = Color.Unspecified,
    clickable: Boolean = false,
) {
    val context = LocalContext.current
    // The tap area is the whole column, divider included, and onClick is ignored while clickable
    // is false.
    Column(modifier = if (clickable) modifier.clickable(onClick = onClick) else modifier) {
        Row(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
            // Both the flag and a non-null icon are needed. The flag defaults to preffixRes !=
            // null, but a caller passing true with a null icon still gets no icon.
            if (preffixResIsVisible && preffixRes != null) {
                Icon(painterResource(preffixRes.resId), contentDescription = null, tint = preffixResColor)
            }
            // The 16 dp start padding stays even when no icon is drawn.
            Column(modifier = Modifier.padding(start = 16.dp)) {
                Text(text = caption.resolve(context).toString())
                // message defaults to empty and is drawn only while showMessage is true, whatever
                // it holds.
                if (showMessage) {
                    Text(text = message.resolve(context).toString())
                }
            }
        }
        if (buttonVisible) {
            HorizontalDivider()
        }
    }
}
