// Stand-in for androidx.lifecycle.ViewModel (AndroidX lifecycle-viewmodel, served only as an AAR).
package androidx.lifecycle

import java.io.Closeable

/**
 * Holds a screen's state across configuration changes; its store clears it once, when the owner
 * is finally destroyed, closing whatever was attached to it (such as the viewModelScope).
 */
abstract class ViewModel {
    private val tags = HashMap<String, Any>()
    private val closeables = LinkedHashSet<AutoCloseable>()
    @Volatile private var cleared = false

    constructor()

    constructor(vararg closeables: AutoCloseable) {
        this.closeables.addAll(closeables)
    }

    protected open fun onCleared() {}

    open fun addCloseable(closeable: AutoCloseable) {
        if (cleared) {
            closeable.close()
            return
        }
        synchronized(closeables) { closeables.add(closeable) }
    }

    /** Called by the store when the owner is gone for good. */
    fun clear() {
        cleared = true
        synchronized(tags) {
            for (value in tags.values) closeQuietly(value)
        }
        synchronized(closeables) {
            for (closeable in closeables) closeQuietly(closeable)
            closeables.clear()
        }
        onCleared()
    }

    /** Keeps [value] under [key] unless a value is there already; returns the kept one. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> setTagIfAbsent(key: String, value: T): T {
        val kept = synchronized(tags) { tags.getOrPut(key) { value } } as T
        if (cleared) closeQuietly(kept)
        return kept
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getTag(key: String): T? = synchronized(tags) { tags[key] as T? }

    private fun closeQuietly(value: Any?) {
        try {
            when (value) {
                is AutoCloseable -> value.close()
                is Closeable -> value.close()
            }
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
