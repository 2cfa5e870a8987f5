package imageloader

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.Color
import imagerequest.LoadRequest

/** Where a composable's picture stands: loaded, or failed (then its fallback shows). */
sealed class ImageState {
    class Success(val painter: Painter) : ImageState()

    object Error : ImageState()
}

/** A composable's picture: what to draw and how its load went. */
class ImageHandle(val painter: Painter, val state: ImageState)

/**
 * Loads the request's picture for a composable, as [ImageLoader] loads it for a view: only local
 * files and content addresses are read (the app has no network); an empty or unreadable address
 * fails and shows the request's fallback drawable.
 */
@Composable
fun rememberImage(request: LoadRequest): ImageHandle {
    val context = LocalContext.current
    val bitmap = remember(request.url) {
        request.url?.takeIf { it.isNotEmpty() }?.let(Uri::parse)?.takeIf { it.scheme in LOCAL_SCHEMES }?.let { uri ->
            runCatching { context.contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream) }.getOrNull()
        }
    }
    if (bitmap != null) return BitmapPainter(bitmap).let { ImageHandle(it, ImageState.Success(it)) }
    val fallback = if (request.fallbackRes != 0) painterResource(request.fallbackRes) else ColorPainter(Color.Transparent)
    return ImageHandle(fallback, ImageState.Error)
}

private val LOCAL_SCHEMES = setOf("content", "file", "android.resource")

/** Loads an [imagerequest.ImageRequest]'s picture as [rememberImage] loads a [LoadRequest]'s, with no fallback drawable. */
@Composable
fun rememberImagePainter(request: imagerequest.ImageRequest): ImageHandle = rememberImage(LoadRequest(request.data, 0))
