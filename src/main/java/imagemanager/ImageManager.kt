package imagemanager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ImageView
import imagerequest.LoadedImage
import java.io.File

/**
 * Loads images from a file or a URI string into image views: a request is built with [load],
 * given its options and put [ImageRequest.into] a view, which shows the decoded bitmap.
 */
class ImageManager(context: Context) {

    private val context = context.applicationContext

    /** Told when a request starts and when it has finished (with the bitmap, or null when it failed). */
    interface LoadListener {
        fun onLoadStarted(result: LoadedImage)
        fun onLoadFinished(result: LoadedImage)
    }

    class Options {
        /** Scale the image to fit its target view, keeping its proportions. */
        var fitToTarget: Boolean = false
    }

    inner class ImageRequest internal constructor(private val source: () -> Bitmap?) {
        val options = Options()
        private var resize = false

        /** Decode at the target view's size rather than the full size, where the view is measured. */
        fun resize(): ImageRequest = apply { resize = true }

        fun into(target: ImageView, listener: LoadListener? = null) {
            listener?.onLoadStarted(LoadedImage(null))
            var bitmap = runCatching { source() }.getOrNull()
            if (bitmap != null && resize && target.width > 0 && target.height > 0) {
                val scale = minOf(target.width.toFloat() / bitmap.width, target.height.toFloat() / bitmap.height)
                if (scale < 1f) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true)
                }
            }
            if (options.fitToTarget) target.scaleType = ImageView.ScaleType.FIT_CENTER
            if (bitmap != null) target.setImageBitmap(bitmap)
            listener?.onLoadFinished(LoadedImage(bitmap))
        }

        private var placeholder: Int? = null

        /** Shows the drawable [resId] in the target while the image loads. */
        fun withPlaceholder(resId: Int): ImageRequest = apply { placeholder = resId }

        /** Loads into [target]; [callback] hears of a loaded image (close) or of a failure (confirm). */
        fun into(target: ImageView, callback: dialogs.DialogPresenter.Callback) {
            placeholder?.let { target.setImageResource(it) }
            into(target, object : LoadListener {
                override fun onLoadStarted(result: LoadedImage) {}
                override fun onLoadFinished(result: LoadedImage) {
                    if (result.bitmap != null) callback.showCloseDialog(dialogmodel.DialogConfig())
                    else callback.showConfirmDialog(dialogmodel.DialogConfig())
                }
            })
        }
    }

    fun load(file: File): ImageRequest = ImageRequest { BitmapFactory.decodeFile(file.absolutePath) }

    fun load(uri: String): ImageRequest = ImageRequest {
        context.contentResolver.openInputStream(Uri.parse(uri))?.use { BitmapFactory.decodeStream(it) }
    }

    /** Decodes the image at [uri]; throws when it can't be read or decoded. */
    fun loadBitmap(uri: String): Bitmap =
        context.contentResolver.openInputStream(Uri.parse(uri))?.use { BitmapFactory.decodeStream(it) }
            ?: throw java.io.IOException("Can't decode image $uri")
}
