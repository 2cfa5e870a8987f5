// Stand-in for imagesource.ImageSource, the image loader's request of the design system (served only as an
// AAR): an address to load a picture from, made with its Builder.
package imagesource

data class ImageSource(val url: String) {
    class Builder {
        var url: String = ""

        fun url(url: String): Builder = apply { this.url = url }

        fun build(): ImageSource = ImageSource(url)

        /** The address under the name compiled callers set it by. */
        var value: String
            get() = url
            set(value) { url = value }
    }
}
