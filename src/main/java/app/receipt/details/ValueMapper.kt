/*
 * Adapts an untyped value for a stored callback: mode 0 passes an ImageState through and returns
 * it, while any other mode maps an H value with rG.a.d_2 and returns Unit.
 */
package app.receipt.details

import Vt0.ImageState
import h5.H

class ValueMapper(
    @JvmField val mode: Int,
    @JvmField val callback: Function1<*, *>,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val it = value as ImageState
                (callback as Function1<Any?, Any?>).invoke(it)
                return it
            }
            else -> {
                val newTextFieldValueState = value as H
                val event = rG.a.d_2(newTextFieldValueState)
                (callback as Function1<Any?, Any?>).invoke(event)
                return Unit
            }
        }
    }
}
