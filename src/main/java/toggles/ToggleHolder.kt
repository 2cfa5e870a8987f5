package toggles

import kotlinx.coroutines.flow.StateFlow

/** Holds a feature toggle's current value; null until the toggle is known. */
interface ToggleHolder {
    val toggle: StateFlow<Boolean?>
}
