package app.cacheloader

import cache.CoroutineCache

/** Loads a response through a [CoroutineCache]: the cached one where there is one, else what the loader loads. */
object CacheFetcher {

    /** The response cached under [key], or the one [loader] loads; [forceUpdate] loads anew and replaces the cached one. */
    suspend fun <T : Any> fetch(
        cache: CoroutineCache,
        key: String,
        type: Class<T>,
        loader: suspend () -> T,
        forceUpdate: Boolean,
    ): T {
        if (forceUpdate) cache.remove(key)
        return cache.loadCache(key, type) { loader() }
    }

    /** The response cached under [key], or the one [loader] loads. */
    suspend fun <T : Any> fetch(cache: CoroutineCache, key: String, type: Class<T>, loader: suspend () -> T): T =
        fetch(cache, key, type, loader, false)
}
