package storefrontui

import android.app.Activity
import android.graphics.drawable.Drawable
import android.widget.ImageView
import imageloader.ImageRequest
import ru.melrano.mobile.feature.efs.pointofsale.R

/** Shows the storefront's header picture once loaded; a failed load leaves the placeholder. */
class ImageLoadListener(private val activity: Activity) : ImageRequest.Listener {
    override fun onImageLoaded(drawable: Drawable) {
        activity.findViewById<ImageView>(R.id.pos_storefront_image)?.setImageDrawable(drawable)
    }

    override fun onImageFailed() {
        activity.findViewById<ImageView>(R.id.pos_storefront_image)?.setImageResource(R.drawable.pos_storefront_placeholder)
    }
}
