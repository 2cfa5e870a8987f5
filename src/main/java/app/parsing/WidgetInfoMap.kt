/*
 * Builds three string caches that share one name: a user-scoped file cache, a session runtime
 * cache and a user runtime cache. Each is obtained from CacheComponent through the global service
 * locator, and they are keyed by SelectedProduct storage area.
 */
package app.parsing

import analytics.event.SelectedProduct
import app.cache.CacheComponent
import app.di.ComponentsHolder
import app.storage.Cache

/**
 * Кэши виджета для разных областей хранения
 */
class WidgetInfoMap {
    /**
     * Filled once in init. It is mutable, so entries can later be replaced or added by callers
     * holding this instance.
     */
    val cacheInfo: MutableMap<SelectedProduct, Cache<String>>

    init {
        val fileCache = ComponentsHolder.locator.get(CacheComponent::class.java)
            .fileCaches()
            .user()
            .named("PensionsConstructorWidgetSingleActionInfoCard")
            .build()
        val sessionCache = ComponentsHolder.locator.get(CacheComponent::class.java)
            .runtimeCaches()
            .session()
            .named("PensionsConstructorWidgetSingleActionInfoCard")
            .create()
        val userCache = ComponentsHolder.locator.get(CacheComponent::class.java)
            .runtimeCaches()
            .user()
            .named("PensionsConstructorWidgetSingleActionInfoCard")
            .create()
        cacheInfo = mutableMapOf(
            SelectedProduct.USER_RUNTIME to userCache,
            SelectedProduct.SESSION_RUNTIME to sessionCache,
            SelectedProduct.USER_FILE to fileCache
        )
    }
}
