package app.cache

import app.storage.Cache

/**
 * The app's caches: file caches, kept across launches, and runtime caches, kept in memory; each
 * for the user or for the session, built by name.
 */
interface CacheComponent {
    fun fileCaches(): FileCaches

    fun runtimeCaches(): RuntimeCaches

    interface FileCaches {
        fun user(): FileCacheBuilder
    }

    interface RuntimeCaches {
        fun user(): RuntimeCacheBuilder

        fun session(): RuntimeCacheBuilder
    }

    interface FileCacheBuilder {
        fun named(name: String): FileCacheBuilder

        fun build(): Cache<String>
    }

    interface RuntimeCacheBuilder {
        fun named(name: String): RuntimeCacheBuilder

        fun create(): Cache<String>
    }
}
