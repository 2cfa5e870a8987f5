// Stand-in for V5.Provider, a minified name under which the app's build calls Dagger's Provider
// (javax.inject/Dagger, outside library).
package V5

/** Hands out a value on each get. */
fun interface Provider<T> {
    fun get(): T
}
