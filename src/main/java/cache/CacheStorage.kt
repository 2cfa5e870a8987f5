package cache

/** Values that a feature keeps for the session, by key. */
class CacheStorage {
    private val values = HashMap<String, Any?>()

    @Synchronized
    fun put(key: String, value: Any?) {
        values[key] = value
    }
}
