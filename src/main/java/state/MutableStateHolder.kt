package state

/**
 * Compose's mutable snapshot state under the name the compiled code uses: reading [value] while
 * composing subscribes the host, setting it runs the host's content again.
 */
typealias MutableStateHolder<T> = androidx.compose.runtime.MutableState<T>
