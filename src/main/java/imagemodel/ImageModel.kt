package imagemodel

/** The address of a remote picture, made with its [Builder]. */
class ImageModel private constructor(val value: String?) {
    class Builder {
        private var value: String? = null

        fun value(value: String?): Builder = apply { this.value = value }

        fun build(): ImageModel = ImageModel(value)
    }
}
