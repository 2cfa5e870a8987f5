package providers

/** Makes the object [T] of a component's graph each time it is asked (a factory's provider). */
fun interface Factory<T> {
    fun get(): T
}
