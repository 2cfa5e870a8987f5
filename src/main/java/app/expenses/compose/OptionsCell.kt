package app.expenses.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.expenses.model.ExpenseUiModels

/**
 * The options of an expenses row as chips, the selected one marked; a pressed chip hands its option to
 * [onSelect] while [enabled]. In the compiled form [OptionsLambda] runs it again with the same arguments.
 */
@Composable
fun renderOptions(
    options: ExpenseUiModels.Options,
    modifier: androidx.compose.ui.Modifier?,
    enabled: Boolean,
    onSelect: (Any?) -> Unit,
    composer: androidx.compose.runtime.Composer?,
    changed: Int,
) {
    Row(modifier = modifier as? Modifier ?: Modifier) {
        options.items.forEach { option ->
            FilterChip(
                selected = option == options.selected,
                onClick = { onSelect(option) },
                label = { Text(option) },
                enabled = enabled,
            )
        }
    }
}
