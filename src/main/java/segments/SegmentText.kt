/*
 * Draws a design-system text as a Material Text, turning it into a string through g and passing
 * the modifier on.
 */
package segments

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.sber.nova.composecore.utils.segment.Text as DesignText
import ru.sber.nova.composecore.utils.segment.g

/** A segment's text line. */
@Composable
fun SegmentText(text: DesignText, modifier: Modifier = Modifier) {
    Text(text = g(text), modifier = modifier)
}
