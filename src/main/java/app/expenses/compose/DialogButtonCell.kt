package app.expenses.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import typography.DescriptionText

/**
 * A dialog's body text with its main button under it; a press hands the button's label to [onClick]
 * while [enabled]. In the compiled form [LabelLambda] runs it again with the same arguments.
 */
@Composable
fun renderDialogButton(
    changed: Int,
    modifier: androidx.compose.ui.Modifier?,
    composer: androidx.compose.runtime.Composer?,
    mainLabel: String,
    body: String,
    onClick: (Any?) -> Unit,
    enabled: Boolean,
) {
    Column(modifier = modifier as? Modifier ?: Modifier) {
        DescriptionText(text = body)
        Button(onClick = { onClick(mainLabel) }, enabled = enabled) { Text(mainLabel) }
    }
}
