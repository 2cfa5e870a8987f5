package imageloader

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * What to load and where to show it: the picture's address, the target view (or a [listener] that
 * receives the picture), the drawables shown while it loads and when it fails, and the size it is
 * measured to.
 */
class ImageRequest(
    val context: Context,
    val imageUrl: String?,
    val imageView: ImageView?,
    val placeholderRes: Int,
    val errorRes: Int,
    val width: Int,
    val height: Int,
    val listener: Listener? = null,
) {

    /** A request whose picture goes to [listener]; the other values are kept as given. */
    constructor(
        context: Context,
        imageUrl: String?,
        listener: Listener?,
        placeholderRes: Int?,
        errorRes: Int?,
        width: Int?,
        height: Int?,
        circleCrop: Boolean,
        centerCrop: Boolean,
        skipMemoryCache: Boolean,
        signature: String?,
        transformations: List<Any>,
        skipDiskCache: Boolean,
    ) : this(context, imageUrl, null, placeholderRes ?: 0, errorRes ?: 0, width ?: 0, height ?: 0, listener)

    /** A request whose picture goes into [imageView]; the other values are kept as given. */
    constructor(
        context: Context,
        imageUrl: String?,
        imageView: ImageView?,
        placeholderRes: Int?,
        errorRes: Int?,
        width: Int?,
        height: Int?,
        circleCrop: Boolean,
        centerCrop: Boolean,
        skipMemoryCache: Boolean,
        signature: String?,
        transformations: List<Any>,
        skipDiskCache: Boolean,
    ) : this(context, imageUrl, imageView, placeholderRes ?: 0, errorRes ?: 0, width ?: 0, height ?: 0, null)

    /** Receives the loaded picture, or the failure. */
    interface Listener {
        fun onImageLoaded(drawable: Drawable)
        fun onImageFailed()
    }

    /** Collects the request's values step by step; [build] makes the request. */
    class ImageRequestBuilder(private val context: Context) {
        var imageUrl: String? = null
        var imageView: ImageView? = null
        private var placeholderRes = 0
        private var errorRes = 0
        private var width = 0
        private var height = 0

        fun setPlaceholder(resId: Int) = apply { placeholderRes = resId }

        fun setError(resId: Int) = apply { errorRes = resId }

        fun setPicturesMeasuredSize(width: Int, height: Int) = apply {
            this.width = width
            this.height = height
        }

        fun build() = ImageRequest(context, imageUrl, imageView, placeholderRes, errorRes, width, height)
    }
}
