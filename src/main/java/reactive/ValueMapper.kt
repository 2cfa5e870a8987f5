package reactive

/** Maps a value of type [T] to one of type [R]. */
fun interface ValueMapper<T, R> {
    fun apply(value: T): R
}
