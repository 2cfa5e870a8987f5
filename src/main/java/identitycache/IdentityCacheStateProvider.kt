package identitycache

import kotlinx.coroutines.flow.Flow

/** Tells whether the client's identity data is cached: [cacheState] emits true once it is. */
interface IdentityCacheStateProvider {
    fun cacheState(): Flow<Boolean>
}
