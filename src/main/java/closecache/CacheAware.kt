package closecache

/**
 * A workflow widget that keeps its closed banners in a [CloseSaveCache]: the workflow screen hands
 * it the process' cache, the step-limited one where [usesCloseSaveCache] says so.
 */
interface CacheAware {
    fun usesCloseSaveCache(): Boolean

    fun attachCache(processName: String, cache: CloseSaveCache?)
}
