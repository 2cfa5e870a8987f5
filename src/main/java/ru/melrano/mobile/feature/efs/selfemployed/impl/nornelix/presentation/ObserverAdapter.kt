/*
 * Wraps a Kotlin function as a LiveData Observer. Equality and hash code depend only on the
 * wrapped function, so two adapters around the same function compare equal.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter<T>(private val function: Function1<T, Unit>) : Observer<T?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean = other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    /**
     * The cast is unchecked because of erasure, so a null value reaches the function as null.
     */
    override fun onChanged(value: T?) = function.invoke(value as T)
}
