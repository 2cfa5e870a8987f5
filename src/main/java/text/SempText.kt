/*
 * Draws Material 3 text with an optional alignment; a null alignment leaves Text to its own
 * default alignment.
 */
package text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/** The self-employed screens' plain text. */
@Composable
fun SempText(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null) {
    Text(text, modifier, textAlign = textAlign)
}
