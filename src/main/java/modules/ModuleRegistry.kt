package modules

/** Where a feature module finds the feature APIs its component depends on. */
interface ModuleRegistry {
    /** The API of [apiClass], or null where none is registered. */
    fun <T> get(apiClass: Class<T>): T?
}
