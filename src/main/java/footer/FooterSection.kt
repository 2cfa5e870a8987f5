package footer

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The footer text under a screen's sections, inset like the section titles. */
@Composable
fun FooterSection(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier.padding(horizontal = 16.dp))
}
