package cache

import java.util.concurrent.ConcurrentHashMap

/** Keeps what a suspending loader loaded, by key: the first call for a key loads, later ones answer from the cache. */
class CoroutineCache {

    private val values = ConcurrentHashMap<String, Any>()

    /** The value kept under [key] when it is of [type]; else what [loader] loads for the key, kept for the next call. */
    suspend fun <T : Any> loadCache(key: String, type: Class<T>, loader: suspend (String) -> T): T {
        values[key]?.let { cached -> if (type.isInstance(cached)) return type.cast(cached) }
        return loader(key).also { values[key] = it }
    }

    /** Drops what is kept under [key], so the next load for it loads anew. */
    fun remove(key: String) {
        values.remove(key)
    }
}
