package images

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import imaging.ImageRequest

/** Where a composable's picture stands: not asked for, loading, failed or loaded with its painter. */
sealed class ImageLoadState {
    object Empty : ImageLoadState()

    object Loading : ImageLoadState()

    object Error : ImageLoadState()

    class Success(val painter: Painter) : ImageLoadState()
}

/** A composable's picture and how its load went. */
class ImageLoadHandle(val state: ImageLoadState)

/**
 * Loads the request's picture for a composable: only local files and content addresses are read (the
 * app has no network); no address leaves it empty, an unreadable one fails.
 */
@Composable
fun rememberImage(request: ImageRequest): ImageLoadHandle {
    val context = LocalContext.current
    return remember(request.url) {
        val url = request.url?.takeIf { it.isNotEmpty() } ?: return@remember ImageLoadHandle(ImageLoadState.Empty)
        val uri = Uri.parse(url)
        val bitmap = if (uri.scheme in setOf("content", "file", "android.resource")) {
            runCatching { context.contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream) }.getOrNull()
        } else null
        ImageLoadHandle(if (bitmap != null) ImageLoadState.Success(BitmapPainter(bitmap)) else ImageLoadState.Error)
    }
}
