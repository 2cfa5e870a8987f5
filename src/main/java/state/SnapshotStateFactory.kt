package state

import androidx.compose.runtime.State

/**
 * Makes Compose snapshot states, under the name the compiled code calls them by.
 */
object SnapshotStateFactory {
    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableStateHolder<T> = androidx.compose.runtime.mutableStateOf(value)

    /** A state whose value [calculation] computes from other states on each read. */
    @JvmStatic
    fun <T> derivedStateOf(calculation: () -> T): State<T> = androidx.compose.runtime.derivedStateOf(calculation)
}
