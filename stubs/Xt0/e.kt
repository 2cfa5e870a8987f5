// Stand-in for Xt0.e, the minified image request of the image loader that the app's Compose code uses (served
// only as an AAR): e.a() gives a builder, whose b() sets the data (an address), d() the placeholder resource
// and a() builds the request.
package Xt0

class e internal constructor(@JvmField val data: Any?, @JvmField val placeholderRes: Int) {
    class Builder internal constructor() {
        private var data: Any? = null
        private var placeholderRes: Int = 0

        fun b(data: Any?): Builder = apply { this.data = data }

        fun d(placeholderRes: Int): Builder = apply { this.placeholderRes = placeholderRes }

        fun a(): e = e(data, placeholderRes)
    }

    override fun equals(other: Any?): Boolean = other is e && other.data == data && other.placeholderRes == placeholderRes
    override fun hashCode(): Int = (data?.hashCode() ?: 0) * 31 + placeholderRes
    override fun toString(): String = "ImageRequest($data)"

    companion object {
        @JvmStatic
        fun a(): Builder = Builder()
    }
}
