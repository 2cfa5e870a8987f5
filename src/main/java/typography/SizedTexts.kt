/*
 * Each composable passes its text and modifier to Material 3 Text with a fixed size: titles at 24,
 * 20 and 17 sp in weight 700, and body texts at 17, 15 and 13 sp in the default weight. None of
 * them takes an alignment or a line limit.
 */
package typography

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Title and body texts in three sizes each, large to small. */

@Composable
fun TitleTextLarge(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, fontSize = 24.sp, fontWeight = FontWeight(700))
}

@Composable
fun TitleTextMedium(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, fontSize = 20.sp, fontWeight = FontWeight(700))
}

@Composable
fun TitleTextSmall(text: String, modifier: Modifier = Modifier) {
    // Same 17 sp as BodyTextLarge, so only the weight of 700 sets the two apart.
    Text(text = text, modifier = modifier, fontSize = 17.sp, fontWeight = FontWeight(700))
}

@Composable
fun BodyTextLarge(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, fontSize = 17.sp)
}

@Composable
fun BodyTextMedium(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, fontSize = 15.sp)
}

@Composable
fun BodyTextSmall(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, fontSize = 13.sp)
}
