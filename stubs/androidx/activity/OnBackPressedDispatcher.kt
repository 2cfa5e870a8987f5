// Stand-in for androidx.activity.OnBackPressedDispatcher (AndroidX activity, served only as an AAR).
package androidx.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Hands a back press to the last added enabled callback; with none, runs [fallbackOnBackPressed]
 * (the activity's own back handling, which finishes it).
 */
class OnBackPressedDispatcher @JvmOverloads constructor(private val fallbackOnBackPressed: Runnable? = null) {
    private val callbacks = ArrayDeque<OnBackPressedCallback>()

    fun addCallback(onBackPressedCallback: OnBackPressedCallback) {
        callbacks.addLast(onBackPressedCallback)
        onBackPressedCallback.cancellables.add(Runnable { callbacks.remove(onBackPressedCallback) })
    }

    /** Adds the callback while [owner] is at least STARTED, and drops it when the owner is destroyed. */
    fun addCallback(owner: LifecycleOwner, onBackPressedCallback: OnBackPressedCallback) {
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        var added = false
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_START -> if (!added) {
                        callbacks.addLast(onBackPressedCallback)
                        added = true
                    }
                    Lifecycle.Event.ON_STOP -> if (added) {
                        callbacks.remove(onBackPressedCallback)
                        added = false
                    }
                    Lifecycle.Event.ON_DESTROY -> onBackPressedCallback.remove()
                    else -> {}
                }
            }
        }
        onBackPressedCallback.cancellables.add(Runnable {
            lifecycle.removeObserver(observer)
            callbacks.remove(onBackPressedCallback)
            added = false
        })
        lifecycle.addObserver(observer)
    }

    fun hasEnabledCallbacks(): Boolean = callbacks.any { it.isEnabled }

    fun onBackPressed() {
        val callback = callbacks.lastOrNull { it.isEnabled }
        if (callback != null) {
            callback.handleOnBackPressed()
            return
        }
        fallbackOnBackPressed?.run()
    }
}

/** Adds a callback that runs [onBackPressed]; it stays until removed or [owner] is destroyed. */
fun OnBackPressedDispatcher.addCallback(
    owner: LifecycleOwner? = null,
    enabled: Boolean = true,
    onBackPressed: OnBackPressedCallback.() -> Unit,
): OnBackPressedCallback {
    val callback = object : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() = onBackPressed()
    }
    if (owner != null) addCallback(owner, callback) else addCallback(callback)
    return callback
}
