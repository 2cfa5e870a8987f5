package app.presenter

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import viewfactory.ViewFactory

/**
 * The view holder of a widget whose presenter is bound with a lifecycle: the binder moves
 * [lifecycleRegistry] as the presenter is attached and detached, and drops [content] on detach.
 */
abstract class PresenterHolder : ViewFactory, LifecycleOwner {
    val lifecycleRegistry = LifecycleRegistry(this)

    var content: View? = null

    override val lifecycle: Lifecycle get() = lifecycleRegistry
}
