// Stand-in for imagerequest.RemoteImageRequest, the design system image loader's request (served only as an AAR):
// the picture's address and the placeholder drawable, collected by its builder.
package imagerequest

import androidx.annotation.DrawableRes

/** A remote picture to load: its address and the drawable shown while it loads. */
class RemoteImageRequest(val url: String?, @DrawableRes val placeholderRes: Int) {

    /** Collects the request's values; [build] makes the request. */
    class Builder {
        private var url: String? = null
        private var placeholderRes = 0

        fun url(url: String?) = apply { this.url = url }

        fun placeholder(@DrawableRes resId: Int) = apply { placeholderRes = resId }

        fun build() = RemoteImageRequest(url, placeholderRes)
    }
}
