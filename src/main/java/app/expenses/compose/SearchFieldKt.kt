/*
 * Wraps the shared search text field with a fixed test tag and padding, and wires two ways to
 * dismiss it. The IME action only hides the keyboard and clears focus, while the clear button also
 * empties the text through a DeferredAction of kind 0.
 */
package app.expenses.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import ru.sber.nova.composecore.utils.segment.toTextString
import searchfield.SearchTextField

@Composable
fun SearchField(
    hint: String,
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    SearchTextField(
        modifier = modifier.testTag("expenses_search_field")
            .padding(horizontal = 16.dp, vertical = 8.dp),
        placeholder = hint.toTextString(),
        value = value,
        onValueChange = { onValueChange(it) },
        enabled = enabled,
        readOnly = false,
        onClearClick = remember(keyboardController, focusManager, onValueChange) {
            // remember keeps one callback and rebuilds it only when the keyboard controller, the
            // focus manager or onValueChange changes.
            DeferredAction(keyboardController, focusManager, onValueChange, 0)
        },
        onImeAction = {
            keyboardController?.hide()
            focusManager.clearFocus()
        },
    )
}
