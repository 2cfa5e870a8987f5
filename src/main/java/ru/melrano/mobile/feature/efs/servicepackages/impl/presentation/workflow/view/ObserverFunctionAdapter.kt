/*
 * Adapts a ValueCallback into a LiveData Observer that forwards each value to it; equality and
 * hash follow the wrapped callback, so two adapters around the same callback count as one
 * observer.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.view

import androidx.lifecycle.Observer
import callbacks.ValueCallback
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(@JvmField val function: ValueCallback) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(o: Any?): Boolean =
        if (o is Observer<*> && o is FunctionAdapter) {
            functionDelegate == o.functionDelegate
        } else {
            false
        }

    override fun getFunctionDelegate(): Function<*> =
        function as Function<*>

    override fun hashCode(): Int = functionDelegate.hashCode()
}
