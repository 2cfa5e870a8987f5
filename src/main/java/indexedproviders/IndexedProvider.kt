package indexedproviders

import dagger.internal.Provider

/**
 * The insurance display component's provider of the object numbered [index], built from what
 * [dependency] provides. No numbered object is known for it: nothing reads what it provides.
 */
class IndexedProvider<T>(
    private val dependency: Provider<*>,
    private val index: Int,
) : Provider<T> {

    override fun get(): T = throw AssertionError(index)
}
