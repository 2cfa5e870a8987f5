package cache

/**
 * Values kept in memory for the rest of the session, by key (static texts and settings a screen
 * loads once). A value is handed out only as the type it is asked for.
 */
open class RuntimeCache<T : Any> {

    private val values = HashMap<String, T>()

    /** The value kept under [key] when it is a [type], else null. */
    @Synchronized
    open fun get(type: Class<*>, key: String): T? = values[key]?.takeIf(type::isInstance)

    @Synchronized
    open fun put(key: String, value: T) {
        values[key] = value
    }
}
