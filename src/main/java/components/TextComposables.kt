package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The card texts of the design system: a bold title and a small footer line. */
object TextComposables {

    @Composable
    fun TitleText(text: String, modifier: Modifier = Modifier) {
        Text(text = text, modifier = modifier, fontSize = 16.sp, fontWeight = FontWeight(700))
    }

    @Composable
    fun FooterText(text: String, modifier: Modifier = Modifier) {
        Text(text = text, modifier = modifier, fontSize = 12.sp)
    }
}
