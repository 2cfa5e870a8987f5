package reactive

/** Receives each new value of a state stream. */
fun interface StateListener<T> {
    fun onNext(value: T)
}
