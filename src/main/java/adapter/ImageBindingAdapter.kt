package adapter

import android.widget.ImageView
import images.ImageLoader

/** The image binding adapter of the storefront's rows. */
object ImageBindingAdapter {
    /**
     * Shows the image at [url], [size] pixels wide, through [loader]. Nothing is fetched in this
     * app, so a row with an address keeps the view's own picture, and one without clears it.
     */
    @JvmStatic
    fun setImage(view: ImageView, url: String?, size: Float, loader: ImageLoader?) {
        view.maxWidth = size.toInt()
        if (url == null || loader == null) view.setImageDrawable(null)
    }
}
