/*
 * Wraps a ready PensionsScreenState and start screen id in a factory for PensionsViewModel.
 */
package pensionsfactories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import pensionsviewmodel.PensionsScreenState
import pensionsviewmodel.PensionsViewModel

/** Makes the ViewModelProvider factory that builds PensionsActivity's view model. */
class ViewModelProviderFactory {

    /**
     * Each create call passes the same state instance, so the view model shares it with any router
     * made from it. modelClass is not consulted.
     */
    fun createFactory(initialState: PensionsScreenState, initialScreenId: String?): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                PensionsViewModel(initialState, initialScreenId) as T
        }
}
