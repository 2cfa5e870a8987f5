package button

import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.sber.nova.composecore.utils.segment.Text as SegmentText

/** How a self-employed screen's button looks. */
enum class SempButtonStyle { Primary, Secondary }

/** The self-employed screens' button: its text, a tap runs [onClick]. */
@Composable
fun SempButton(text: SegmentText.TextString, style: SempButtonStyle, onClick: () -> Unit, modifier: Modifier = Modifier) {
    when (style) {
        SempButtonStyle.Primary -> Button(onClick = onClick, modifier = modifier) {
            Text(text.text.toString())
        }
        SempButtonStyle.Secondary -> OutlinedButton(onClick = onClick, modifier = modifier) {
            Text(text.text.toString())
        }
    }
}
