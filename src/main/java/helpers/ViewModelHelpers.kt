package helpers

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** What a screen hands to the factory of its view model. */
object ViewModelHelpers {

    /**
     * The default creation extras of [owner] (none where it gives none); the names are the
     * callers' argument names, kept for their null checks.
     */
    @JvmStatic
    fun creationExtras(owner: ViewModelStoreOwner?, ownerName: String, store: ViewModelStore?, storeName: String): CreationExtras {
        requireNotNull(owner) { "$ownerName is null" }
        requireNotNull(store) { "$storeName is null" }
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
