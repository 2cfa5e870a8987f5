package imageloader

import android.graphics.BitmapFactory
import android.net.Uri

/**
 * Loads the picture of a request into its view: the placeholder first, then the picture; a picture
 * that can't be read (the app has no network, so only local files and content addresses are read)
 * shows the request's error drawable.
 */
open class ImageLoader {

    open fun load(request: ImageRequest) {
        val view = request.imageView ?: return
        if (request.placeholderRes != 0) view.setImageResource(request.placeholderRes)
        val bitmap = request.imageUrl?.takeIf { it.isNotEmpty() }?.let { url ->
            runCatching {
                request.context.contentResolver.openInputStream(Uri.parse(url))?.use(BitmapFactory::decodeStream)
            }.getOrNull()
        }
        when {
            bitmap != null -> view.setImageBitmap(bitmap)
            request.errorRes != 0 -> view.setImageResource(request.errorRes)
        }
    }
}
