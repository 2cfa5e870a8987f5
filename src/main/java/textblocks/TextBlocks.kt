/*
 * Draws the design library's segment texts as plain Material 3 text. A full segment text is
 * resolved first; a plain string segment's own text is shown directly.
 */
package textblocks

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.sber.nova.composecore.utils.segment.Text as SegmentText
import ru.sber.nova.composecore.utils.segment.resolve

/** Draws a segment text, cut to [maxLines]. */
@Composable
fun renderText(text: SegmentText, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE) {
    // toString() turns what resolve() returns into plain characters, so any styling it carried is
    // not drawn.
    Text(text = resolve(text).toString(), modifier = modifier, maxLines = maxLines)
}

/** Draws a plain text string. */
@Composable
fun renderTextString(string: SegmentText.TextString, modifier: Modifier = Modifier) {
    Text(text = string.text.toString(), modifier = modifier)
}
