package imaging

/** A picture to load for a composable: its address, made through [Builder]. */
class ImageRequest private constructor(val url: String?) {

    class Builder {
        private var url: String? = null

        fun url(url: String?): Builder = apply { this.url = url }

        fun build(): ImageRequest = ImageRequest(url)
    }
}
