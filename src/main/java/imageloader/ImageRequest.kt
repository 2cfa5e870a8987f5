package imageloader

import android.content.Context
import android.widget.ImageView

/**
 * What to load and where to show it: the picture's address, the target view, the drawables shown
 * while it loads and when it fails, and the size it is measured to.
 */
class ImageRequest(
    val context: Context,
    val imageUrl: String?,
    val imageView: ImageView?,
    val placeholderRes: Int,
    val errorRes: Int,
    val width: Int,
    val height: Int,
) {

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
