/*
 * Exposes the no-argument DefaultCard constructor as a zero-arity function. Each invoke returns a
 * fresh DefaultCard.
 */
package merchant.review.widgets

import extrawidget.DefaultCard
import kotlin.jvm.internal.FunctionReferenceImpl

class DefaultCardFactoryReference(
    constructorIndex: Int,
    constructor: Class<DefaultCard>,
    name: String,
    signature: String,
    arity: Int
) : FunctionReferenceImpl(
    constructorIndex, constructor, name, signature, arity), Function0<Any?> {

    override fun invoke(): Any {
        return DefaultCard()
    }

    companion object {

        /**
         * The shared reference, whose descriptor names the no-argument constructor and takes zero
         * arguments.
         */
        val INSTANCE = DefaultCardFactoryReference(0, DefaultCard::class.java, "<init>", "<init>()V", 0)
    }
}
