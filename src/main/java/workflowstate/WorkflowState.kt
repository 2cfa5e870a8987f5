package workflowstate

import closecache.CloseSaveCache

/** What the workflows of a feature keep while the app runs: a close-save cache per process name. */
class WorkflowState {
    private val caches = HashMap<String, CloseSaveCache>()

    @Synchronized
    fun getCache(processName: String): CloseSaveCache = caches.getOrPut(processName) { CloseSaveCache() }
}
