// Stand-in for controls.RadioButtonItem, the design system's radio button row (served only as an AAR): it shows
// its text, says whether it is checked (as the row's selected state), and a tap calls onClick. maxLines limits
// the text's lines.
package controls

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import ru.sber.nova.composecore.utils.segment.Text as SegmentText
import ru.sber.nova.composecore.utils.segment.g

@Composable
fun RadioButtonItem(text: SegmentText, checked: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE) {
    Row(modifier = modifier.semantics { selected = checked }.clickable(onClick = onClick)) {
        Text(g(text), maxLines = maxLines)
    }
}
