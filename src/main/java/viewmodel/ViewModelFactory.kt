package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import inject.Provider

/**
 * Makes a screen's view model with [creator], runs [init] on it once (where given) and hands it
 * to the ViewModelProvider, which keeps it for the screen's life.
 */
open class ViewModelFactory<T>(
    private val creator: Provider<out Any?>,
    private val init: ((T) -> Unit)?,
) : ViewModelProvider.Factory {

    /** The factory whose [creator] is a Kotlin function (a lambda or a function reference), which names the view model's type. */
    constructor(creator: () -> T, init: ((T) -> Unit)?) : this(Provider { creator() }, init)

    /** The factory whose [init] is a Java consumer of each new view model. */
    constructor(creator: Provider<out Any?>, init: inject.Consumer<T>) : this(creator, { init.accept(it) })

    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        val created = creator.get() ?: throw IllegalStateException("The creator of ${modelClass.name} made null")
        init?.invoke(created as T)
        if (!modelClass.isInstance(created)) {
            throw IllegalArgumentException("${created.javaClass.name} made where ${modelClass.name} was asked for")
        }
        return created as VM
    }
}
