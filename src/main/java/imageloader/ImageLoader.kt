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

    /** A load of the picture at [url] (the header widgets' form), run by [UrlLoad.intoCallback]. */
    fun load(url: String?): UrlLoad = UrlLoad(this, url)

    /** Loads its picture into a view and tells [SimpleImageLoaderCallback] whether it was read. */
    class UrlLoad(private val loader: ImageLoader, private val url: String?) {
        fun intoCallback(view: android.widget.ImageView, callback: SimpleImageLoaderCallback) {
            loader.load(ImageRequest(view.context, url, view, 0, 0, 0, 0, object : ImageRequest.Listener {
                override fun onImageLoaded(drawable: android.graphics.drawable.Drawable) {
                    callback.onReady(imagerequest.LoadedImage((drawable as? BitmapDrawable)?.bitmap))
                }

                override fun onImageFailed() {
                    callback.onFailed(imagerequest.LoadedImage(null))
                }
            }))
        }

        /** Loads the picture into a view that takes it as an [ImageRequest.Listener] (an option tile of the packages grid). */
        fun <T> into(target: T) where T : android.view.View, T : ImageRequest.Listener {
            loader.load(ImageRequest(target.context, url, null, 0, 0, 0, 0, target))
        }
    }

    /** Told whether a picture was loaded into its view. */
    interface SimpleImageLoaderCallback {
        fun onReady(resource: imagerequest.LoadedImage)

        fun onFailed(resource: imagerequest.LoadedImage)
    }
}
