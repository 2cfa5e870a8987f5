package app.ui.empty

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.Text as SegmentText

/**
 * What a list shows when it has nothing: the [image], the [title] and the [subtitle]. [immutable]
 * says its content doesn't change while it is shown.
 */
@Composable
fun EmptyStateView(
    title: SegmentText,
    subtitle: SegmentText,
    modifier: Modifier = Modifier,
    image: Image? = null,
    immutable: Boolean = false,
) {
    val context = LocalContext.current
    Column(modifier = modifier) {
        if (image is Image.ImageRes) {
            Icon(painterResource(image.resourceId), contentDescription = null)
        }
        Text(title.resolve(context).toString())
        Text(subtitle.resolve(context).toString())
    }
}
