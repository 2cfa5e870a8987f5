package filecache

/** A cache of files that is cleared from a coroutine. */
interface CoroutineFileCache {
    /** Deletes the cached files; true when the cache is empty afterwards. */
    suspend fun clear(): Boolean
}
