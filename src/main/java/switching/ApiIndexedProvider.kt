package switching

import inject.Provider

/** Hands on the value of [provider] for the component's part numbered [index]. */
class ApiIndexedProvider<T>(
    private val provider: Provider<out T>,
    private val index: Int,
) : Provider<T> {
    override fun get(): T = provider.get()
}
