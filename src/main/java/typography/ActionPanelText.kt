/*
 * Shows the action panel's title as plain Material 3 Text, setting no size or weight.
 */
package typography

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The action panel's title line. */
@Composable
fun ActionPanelText(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier)
}
