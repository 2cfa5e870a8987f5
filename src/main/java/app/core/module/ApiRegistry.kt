package app.core.module

/** Where a feature module finds the feature APIs its component is built from. */
interface ApiRegistry {
    /** The API of [apiClass], or null where none is registered. */
    fun <T> getApi(apiClass: Class<T>): T?
}
