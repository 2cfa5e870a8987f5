package imageloader

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri

/**
 * Loads the picture of a request into its view or listener: the placeholder first, then the
 * picture; a picture that can't be read (the app has no network, so only local files and content
 * addresses are read) shows the request's error drawable and is reported as failed.
 */
open class ImageLoader {

    open fun load(request: ImageRequest) {
        val view = request.imageView
        if (view != null && request.placeholderRes != 0) view.setImageResource(request.placeholderRes)
        val bitmap = request.imageUrl?.let(Uri::parse)?.takeIf { it.scheme in LOCAL_SCHEMES }?.let { uri ->
            runCatching {
                request.context.contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream)
            }.getOrNull()
        }
        if (bitmap != null) {
            view?.setImageBitmap(bitmap)
            request.listener?.onImageLoaded(BitmapDrawable(request.context.resources, bitmap))
        } else {
            if (view != null && request.errorRes != 0) view.setImageResource(request.errorRes)
            request.listener?.onImageFailed()
        }
    }

    private companion object {
        val LOCAL_SCHEMES = setOf("content", "file", "android.resource")
    }
}
