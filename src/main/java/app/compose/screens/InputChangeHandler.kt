/*
 * Each typed input goes to onSearch and is then written into the shared text state.
 */
package app.compose.screens

import androidx.compose.runtime.MutableState

class InputChangeHandler(
    private val actions: ChargesActions,
    private val textState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(input: String) {
        actions.onSearch(input)
        textState.value = input
    }
}
