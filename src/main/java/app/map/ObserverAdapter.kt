/*
 * Wraps a function as a LiveData Observer. Equality and hash come from the wrapped function, so
 * two adapters around the same function count as the same observer.
 */
package app.map

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(val function: (Any) -> Unit) : Observer<Any>, FunctionAdapter {

    override fun onChanged(value: Any) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
