// Stand-in for Xt0.e, the minified image request of the Coil image loader (served only as an AAR), as compiled
// Compose code builds it: e.a() gives a builder, whose b sets the address and a builds the request.
package Xt0

class e private constructor(@JvmField val data: String?) {
    class Builder {
        private var data: String? = null

        fun b(data: String?): Builder = apply { this.data = data }

        fun a(): e = e(data)
    }

    companion object {
        @JvmStatic
        fun a(): Builder = Builder()
    }

    override fun toString(): String = "ImageRequest($data)"
}
