package imagerequest

import androidx.annotation.DrawableRes

/** A picture that a composable loads: its address and the drawable shown when there is none or it fails. */
class LoadRequest(val url: String?, @DrawableRes val fallbackRes: Int) {

    /** Collects the request's values; [build] makes the request. */
    class Builder {
        private var url: String? = null
        private var fallbackRes = 0

        fun url(url: String?) = apply { this.url = url }

        fun fallback(@DrawableRes resId: Int) = apply { fallbackRes = resId }

        fun build() = LoadRequest(url, fallbackRes)
    }
}
