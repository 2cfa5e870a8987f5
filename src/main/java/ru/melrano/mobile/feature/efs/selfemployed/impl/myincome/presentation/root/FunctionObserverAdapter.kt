/*
 * Adapts a one-argument Kotlin function into a LiveData Observer that passes each value to it,
 * with equality and hashing taken from the wrapped function.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.root

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter<T>(private val function: Function1<T, Unit>) :
    Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    /**
     * Two separate wrappers of the same function count as equal, so removing an observer through a
     * new wrapper still matches.
     */
    override fun equals(other: Any?): Boolean =
        (other is Observer<*> && other is FunctionAdapter) && (this.getFunctionDelegate() == other.getFunctionDelegate())

    override fun hashCode(): Int = this.getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
