package app.common

/**
 * A deferred call of [target], a function without parameters: invoking the thunk runs it and drops its
 * result. [case] is the number of the call site that made the thunk; every case runs its target.
 */
class Thunk(private val target: Any, private val case: Int) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (target as () -> Any?).invoke()
    }
}
