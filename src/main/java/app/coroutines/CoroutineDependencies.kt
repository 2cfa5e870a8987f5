/*
 * Bundles a coroutine file cache and dispatchers; clearCache suspends and returns the cache's
 * clear result.
 */
package app.coroutines

import dispatchers.CoroutineDispatchers
import filecache.CoroutineFileCache

class CoroutineDependencies(
  val coroutineFileCache: CoroutineFileCache,
  val coroutineDispatchers: CoroutineDispatchers,
) {
  val dispatchers: CoroutineDispatchers get() = coroutineDispatchers

  suspend fun clearCache(): Boolean = coroutineFileCache.clear()
}
