/*
 * Wraps the no-argument ReviewList constructor as a zero-arity function, with one shared INSTANCE.
 * Each invoke returns a fresh ReviewList.
 */
package merchant.review.widgets

import extrawidget.ReviewList
import kotlin.jvm.internal.FunctionReferenceImpl

class ReviewListFactoryReference(
    constructorIndex: Int,
    constructor: Class<*>,
    name: String,
    signature: String,
    arity: Int
) : FunctionReferenceImpl(
    constructorIndex, constructor, name, signature, arity
), Function0<Any?> {

    override fun invoke(): Any {
        return ReviewList()
    }

    companion object {
        /**
         * The descriptor and arity 0 match invoke, which takes no arguments.
         */
        val INSTANCE = ReviewListFactoryReference(0, ReviewList::class.java, "<init>", "<init>()V", 0)
    }
}
