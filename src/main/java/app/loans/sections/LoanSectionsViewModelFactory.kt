/*
 * Gets the LoanSectionsViewModel stored in a given ViewModelStore under a given key, and creates
 * one only when the key has none. isEnabled reports the inactive flag.
 */
package app.loans.sections

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import factory.ViewModelFactoryContract
import flags.LoansSharedInactiveFlag
import viewmodel.BaseViewModel
import viewmodel.ViewModelFactory

class LoanSectionsViewModelFactory(
    val provider: ClientsListResponse,
    private val isLoansSharedInactive: LoansSharedInactiveFlag

) : ViewModelFactoryContract {

    fun createViewModel(viewModelStore: ViewModelStore,
                           viewModelStoreKey: String): BaseViewModel {
        // Kind 0 tells SectionsFactory to build the loan view model. It reads provider from this
        // factory and takes the store as its analytics context.
        val viewModelFactory = ViewModelFactory(SectionsFactory(0, this, viewModelStore), null)
        val viewModelProvider =
            ViewModelProvider(viewModelStore, viewModelFactory, CreationExtras.Empty)
        return viewModelProvider[viewModelStoreKey, LoanSectionsViewModel::class.java]
    }

    /**
     * Reads the flag again on each access, so changes to it show up.
     */
    override val isEnabled: Boolean
        get() = isLoansSharedInactive.get()
}
