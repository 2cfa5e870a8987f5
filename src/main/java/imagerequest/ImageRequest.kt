package imagerequest

/** A picture that a composable loads by its address ([data]), made through [Builder]. */
class ImageRequest(val data: String?) {

    /** Collects the request's address; [build] makes the request. */
    class Builder {
        private var data: String? = null

        fun data(data: String?) = apply { this.data = data }

        fun build() = ImageRequest(data)
    }
}
