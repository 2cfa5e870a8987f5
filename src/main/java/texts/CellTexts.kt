package texts

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** A cell's title line. */
@Composable
fun TitleText(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, fontSize = 16.sp, fontWeight = FontWeight(600))
}

/** A cell's description line under its title. */
@Composable
fun DescriptionText(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, fontSize = 14.sp)
}
