package localcache

import java.util.concurrent.ConcurrentHashMap

/**
 * An in-memory cache of values by key. [put] computes the value from the key; [get] returns what
 * was stored under the key, or null.
 */
class LocalCache<K : Any> {
    private val values = ConcurrentHashMap<K, Any>()

    /**
     * Stores apply(key) under [key]. With [withRetry], a failing [apply] is tried once more before
     * the failure is passed on.
     */
    suspend fun put(key: K, apply: suspend (K) -> Any?, withRetry: Boolean = false) {
        val value = try {
            apply(key)
        } catch (e: Exception) {
            if (!withRetry) throw e
            apply(key)
        }
        if (value == null) values.remove(key) else values[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> get(key: K): T? = values[key] as T?
}
