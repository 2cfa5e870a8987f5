/*
 * Wraps the no-argument Banner constructor as a zero-arity function. INSTANCE is the shared
 * reference, and each invoke builds a new Banner.
 */
package merchant.review.widgets

import extrawidget.Banner
import kotlin.jvm.internal.FunctionReferenceImpl

class BannerFactoryReference(
    constructorIndex: Int,
    constructor: Class<*>,
    name: String,
    signature: String,
    arity: Int
) : FunctionReferenceImpl(constructorIndex, constructor, name, signature, arity), Function0<Any?> {

    override fun invoke(): Any {
        return Banner()
    }

    companion object {
        /**
         * The name, signature and arity 0 describe the no-argument constructor.
         */
        val INSTANCE = BannerFactoryReference(0, Banner::class.java, "<init>", "<init>()V", 0)
    }
}
