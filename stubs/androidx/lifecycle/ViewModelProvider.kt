// Stand-in for androidx.lifecycle.ViewModelProvider (AndroidX lifecycle-viewmodel; the desktop jar lacks the owner constructor and get(Class)).
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * Gives the view model kept in a store under a key, building it with the factory the first time
 * and keeping it in the store, so the same owner gets the same instance back.
 */
open class ViewModelProvider @JvmOverloads constructor(
    private val store: ViewModelStore,
    private val factory: Factory,
    private val defaultCreationExtras: CreationExtras = CreationExtras.Empty,
) {

    /** Builds view models. */
    interface Factory {
        fun <T : ViewModel> create(modelClass: Class<T>): T =
            throw UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.")

        fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = create(modelClass)

        fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = create(modelClass.java, extras)

        companion object {
            @JvmStatic
            fun from(vararg initializers: Pair<Class<*>, (CreationExtras) -> ViewModel>): Factory = object : Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                    val init = initializers.firstOrNull { it.first == modelClass }
                        ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
                    @Suppress("UNCHECKED_CAST")
                    return init.second(extras) as T
                }
            }
        }
    }

    /** Builds a view model with its no-argument constructor. */
    open class NewInstanceFactory : Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = try {
            modelClass.getDeclaredConstructor().newInstance()
        } catch (e: ReflectiveOperationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }

        companion object {
            @JvmStatic
            val instance: NewInstanceFactory by lazy { NewInstanceFactory() }
        }
    }

    /** Called with each view model taken from the store again. */
    open class OnRequeryFactory {
        open fun onRequery(viewModel: ViewModel) {}
    }

    constructor(owner: ViewModelStoreOwner) : this(owner.viewModelStore, defaultFactory(owner), defaultExtras(owner))

    constructor(owner: ViewModelStoreOwner, factory: Factory) : this(owner.viewModelStore, factory, defaultExtras(owner))

    open operator fun <T : ViewModel> get(modelClass: Class<T>): T {
        val name = modelClass.canonicalName ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return get("$DEFAULT_KEY:$name", modelClass)
    }

    open operator fun <T : ViewModel> get(modelClass: KClass<T>): T = get(modelClass.java)

    open operator fun <T : ViewModel> get(key: String, modelClass: Class<T>): T {
        val existing = store[key]
        if (modelClass.isInstance(existing)) {
            (factory as? OnRequeryFactory)?.onRequery(existing!!)
            @Suppress("UNCHECKED_CAST")
            return existing as T
        }
        val viewModel = factory.create(modelClass, defaultCreationExtras)
        store.put(key, viewModel)
        return viewModel
    }

    companion object {
        const val DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey"

        internal fun defaultFactory(owner: ViewModelStoreOwner): Factory =
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: NewInstanceFactory.instance

        internal fun defaultExtras(owner: ViewModelStoreOwner): CreationExtras =
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}

/** The view model of type [VM] kept by this provider. */
inline fun <reified VM : ViewModel> ViewModelProvider.get(): VM = get(VM::class.java)
