/*
 * Lays out an optional 24 dp leading image and a text in a row padded 16 dp on both sides; the
 * text is resolved to a string with the current context.
 */
package cells

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import ru.sber.nova.composecore.utils.segment.Image as SegmentImage
import ru.sber.nova.composecore.utils.segment.Text as SegmentText
import ru.sber.nova.composecore.utils.segment.rememberPainter

/** Text styles of an [ImageTextCell]. */
enum class ImageTextCellStyle { Primary, Secondary }

/** A cell of a small leading image (when shown) and a text of up to [maxLines] lines. */
@Composable
fun ImageTextCell(
    text: SegmentText,
    modifier: Modifier = Modifier,
    style: ImageTextCellStyle = ImageTextCellStyle.Primary,
    image: SegmentImage? = null,
    showImage: Boolean = image != null,
    maxLines: Int = Int.MAX_VALUE,
) {
    Row(modifier = modifier.padding(horizontal = 16.dp)) {
        // The image needs both showImage and a non-null image. showImage defaults to image !=
        // null, so passing an image is enough to show it.
        if (showImage && image != null) {
            Image(painter = rememberPainter(image), contentDescription = null, modifier = Modifier.size(24.dp))
        }
        // maxLines defaults to Int.MAX_VALUE, so the text wraps without limit unless a caller caps
        // it.
        Text(text = text.resolve(LocalContext.current).toString(), maxLines = maxLines)
    }
}
