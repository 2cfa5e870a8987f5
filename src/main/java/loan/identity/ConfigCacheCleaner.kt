/*
 * Clears a configuration cache off the caller's thread: clearConfigCache launches a coroutine in a
 * scope this object owns, then switches to the io dispatcher from configCacheManager, so the call
 * returns before the clearing finishes.
 */
package loan.identity

import app.coroutines.CoroutineDependencies
import dispatchers.CoroutineDispatchers
import identitycleaner.LoanIdentityCleaner
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import scopes.CoroutineScopes

class ConfigCacheCleaner(
    private val configCacheManager: CoroutineDependencies,
    dispatcher: CoroutineDispatchers
) : LoanIdentityCleaner {
    private val scope = CoroutineScopes.create(dispatcher, Job())

    override fun clearConfigCache() {
        scope.launch {
            withContext(configCacheManager.dispatchers.io()) {
                configCacheManager.clearCache()
            }
        }
    }
}
