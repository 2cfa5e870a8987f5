package texts

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A section's header line, in the large header style. */
@Composable
fun HeaderText(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier)
}

/** A section's header line, in the small header style. */
@Composable
fun SmallHeaderText(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier)
}
