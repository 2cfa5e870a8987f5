/*
 * Shows a self-employed menu row's text with Material 3 Text, passing on the modifier and, when
 * given, the alignment.
 */
package menutext

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/** The text of a self-employed menu row. */
object MenuText {
    @Composable
    fun Show(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null) {
        Text(text, modifier, textAlign = textAlign)
    }
}
