package providers

import kotlinx.coroutines.CoroutineScope

/** Processes a list of values in a caller's coroutine scope. */
interface DataProvider {
    suspend fun processInScope(scope: CoroutineScope, list: List<String>): Boolean
}
