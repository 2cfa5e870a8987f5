/*
 * Sends the filter map to onFilterClick, then resets the shared text state to empty, so the filter
 * is sent before the field is cleared.
 */
package app.compose.screens

import androidx.compose.runtime.MutableState
import kotlinx.collections.immutable.ImmutableMap

class DataSubmitHandler(
    private val actions: ChargesActions,
    private val textState: MutableState<String>
) : (ImmutableMap<String, String>) -> Unit {
    override fun invoke(data: ImmutableMap<String, String>) {
        actions.onFilterClick(data)
        textState.value = ""
    }
}
