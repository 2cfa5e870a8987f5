package source

/** Hands out one value of type [T] on each [get]; the contract details' provider factory builds its objects from two of these. */
fun interface ProviderSource<T> {
    fun get(): T
}
