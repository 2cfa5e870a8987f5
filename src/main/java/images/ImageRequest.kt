package images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A picture to show at [url], with what stands in its place while it loads and when it fails. */
class ImageRequest(
    val url: String,
    val modifier: Modifier = Modifier,
    val contentDescription: String? = null,
    val placeholder: @Composable () -> Unit = {},
    val error: @Composable () -> Unit = {},
)
