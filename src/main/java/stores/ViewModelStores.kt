package stores

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** The view model store of an owner, as a screen asks for it before making its view model. */
object ViewModelStores {

    /**
     * The store of [owner]; the names are the callers' argument names, kept for their null checks
     * ([owner] and [factory] must be there).
     */
    @JvmStatic
    fun storeOf(owner: ViewModelStoreOwner?, ownerName: String, factory: ViewModelProvider.Factory?, factoryName: String): ViewModelStore {
        requireNotNull(owner) { "$ownerName is null" }
        requireNotNull(factory) { "$factoryName is null" }
        return owner.viewModelStore
    }
}
