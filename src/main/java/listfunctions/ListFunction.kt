package listfunctions

import io.reactivex.functions.Function

/** Compiled-form function of the transaction service: the records of a loaded list, one after another (a single record as itself). */
class ListFunction(private val id: Int) : Function<Any, Any> {
    override fun apply(value: Any): Any = value
}
