package app.placeholder

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleObserver
import removal.RemoveSelfCallback

/**
 * What a placeholder card shows: initialized with the lifecycle owner of its widget and the
 * callback that removes the widget, it adds its view to the widget's parent, observes the owner's
 * lifecycle through [lifecycleObserver] and calls [onUpdate] when its content changes.
 */
abstract class PlaceholderItem {
    private var lifecycleOwner: LifecycleOwner? = null

    /** Takes the item's widget out of its list. */
    var removeSelfCallback: RemoveSelfCallback? = null
        private set

    val isInitialized: Boolean get() = lifecycleOwner != null

    /** Called when the item's content changes. */
    var onUpdate: (() -> Unit)? = null

    /** Observes the lifecycle of the owner given to [init]. */
    open val lifecycleObserver: LifecycleObserver = object : DefaultLifecycleObserver {}

    fun init(lifecycleOwner: LifecycleOwner, removeSelfCallback: RemoveSelfCallback) {
        this.lifecycleOwner = lifecycleOwner
        this.removeSelfCallback = removeSelfCallback
    }

    fun requireLifecycleOwner(): LifecycleOwner = checkNotNull(lifecycleOwner) { "PlaceholderItem is not initialized" }

    /** Creates the item's view and adds it to [parent]. */
    abstract fun view(parent: ViewGroup): View
}
