package modules

/** Where a feature module finds the feature APIs its component depends on. */
interface ModuleRegistry : app.core.module.ApiRegistry {
    /** The API of [apiClass], or null where none is registered. */
    fun <T> get(apiClass: Class<T>): T?

    /** The name some modules use for [get]. */
    fun <T> getDependency(apiClass: Class<T>): T? = get(apiClass)
}
