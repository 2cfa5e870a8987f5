// Stand-in for image.ImageSource, the image loader's request for a remote picture (served only as an AAR): it keeps
// the data (an address) it is built from.
package image

class ImageSource private constructor(val data: Any?) {

    class Builder {
        private var data: Any? = null

        fun data(data: Any?): Builder = apply { this.data = data }

        fun build(): ImageSource = ImageSource(data)
    }
}
