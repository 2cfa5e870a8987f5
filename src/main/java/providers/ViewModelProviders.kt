package providers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** Makes the provider that gives a screen its view model from a store. */
object ViewModelProviders {

    /** The provider over [store] and [factory]; [modelClass] must be there (named [modelClassName]). */
    @JvmStatic
    fun create(
        store: ViewModelStore,
        factory: ViewModelProvider.Factory,
        extras: CreationExtras,
        modelClass: Class<*>?,
        modelClassName: String,
    ): KeyedViewModelProvider {
        requireNotNull(modelClass) { "$modelClassName is null" }
        return KeyedViewModelProvider(store, factory, extras)
    }

    /** A view model provider that is asked by key and Kotlin class. */
    class KeyedViewModelProvider(store: ViewModelStore, factory: Factory, extras: CreationExtras) :
        ViewModelProvider(store, factory, extras) {

        /** The view model kept under [key], made by the factory the first time. */
        @Suppress("UNCHECKED_CAST")
        fun getViewModel(key: String, modelClass: KClass<*>): ViewModel = get(key, modelClass.java as Class<ViewModel>)
    }
}
