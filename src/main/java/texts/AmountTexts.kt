/*
 * Two fixed-size text styles for a value block: a 13sp label and a 20sp amount at weight 700. Both
 * end in an ellipsis when maxLines cuts them.
 */
package texts

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

/** A small label over a value. */
@Composable
fun LabelText(text: String, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE) {
    // With the default Int.MAX_VALUE nothing is cut. With maxLines = 1, a long label shows one
    // line ending in an ellipsis.
    Text(text = text, modifier = modifier, fontSize = 13.sp, maxLines = maxLines, overflow = TextOverflow.Ellipsis)
}

/** A sum of money, large and bold. */
@Composable
fun AmountText(text: String, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE) {
    // FontWeight(700) is the bold weight.
    Text(
        text = text,
        modifier = modifier,
        fontSize = 20.sp,
        fontWeight = FontWeight(700),
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
    )
}
