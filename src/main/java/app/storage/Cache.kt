package app.storage

/** A named cache of values by key, in one storage scope. */
interface Cache<T> {
    fun get(key: String): T?

    fun put(key: String, value: T)

    fun remove(key: String)
}
