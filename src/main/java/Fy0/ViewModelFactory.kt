package Fy0

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Makes a screen's view model with [creator] and runs [init] on it once, where given; the
 * ViewModelProvider keeps it for the screen's life.
 */
class ViewModelFactory(
    private val creator: javax.inject.Provider<out ViewModel>,
    private val init: ((ViewModel) -> Unit)?,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        val created = creator.get()
        require(modelClass.isInstance(created)) { "${created.javaClass.name} made where ${modelClass.name} was asked for" }
        init?.invoke(created)
        return created as VM
    }
}
