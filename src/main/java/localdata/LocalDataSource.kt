package localdata

import ru.melrano.mobile.feature.efs.selfemployed.impl.listbill.models.presenation.SempBillStatusCache

/**
 * The self-employed local storage with change notices: a bill's status is kept under
 * [BILL_STATUS_KEY], and the listeners of a key hear when a writer says it changed.
 */
open class LocalDataSource : localstorage.LocalDataSource() {
    private val listeners = LinkedHashMap<String, MutableList<() -> Unit>>()

    /** Keeps [status] as the latest known status of its bill (the statuses by bill id). */
    fun saveStatus(status: SempBillStatusCache) {
        @Suppress("UNCHECKED_CAST")
        val statuses = (get(BILL_STATUS_KEY) as? Map<String, SempBillStatusCache>).orEmpty()
        save(BILL_STATUS_KEY, statuses + (status.id to status))
    }

    fun addListener(key: String, listener: () -> Unit) {
        listeners.getOrPut(key) { ArrayList() }.add(listener)
    }

    /** Tells the listeners of [key] that its value changed. */
    fun notifyChanged(key: String) {
        listeners[key]?.toList()?.forEach { it() }
    }

    companion object {
        const val BILL_STATUS_KEY = "SEMP_BILL_STATUS_CACHE_KEY"
    }
}
