// Stand-in for pickerstate.PickerState and rememberPickerState, the design system's Compose wheel-picker state
// (served only as an AAR): the picker's entries (label to value) and the index of the selected one.
package pickerstate

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.collections.immutable.ImmutableSet

class PickerState(val items: ImmutableSet<Pair<String, Any?>>, initialIndex: Int) {
    private val selected = mutableStateOf(initialIndex)

    /** The index of the selected entry. */
    var selectedIndex: Int
        get() = selected.value
        set(value) {
            selected.value = value
        }
}

fun rememberPickerState(items: ImmutableSet<Pair<String, Any?>>, initialIndex: Int): PickerState =
    remember(items) { PickerState(items, initialIndex) }
