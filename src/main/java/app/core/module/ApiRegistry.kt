package app.core.module

/** A feature module as its component holder reads it: the feature APIs its component depends on. */
interface ApiRegistry {
    /** The API of [apiClass], or null where none is registered. */
    fun <T> getApi(apiClass: Class<T>): T?
}
