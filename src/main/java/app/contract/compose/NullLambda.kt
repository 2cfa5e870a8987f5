/*
 * A Function1 that ignores its argument and always returns null.
 */
package app.contract.compose

object NullLambda : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = null
}
