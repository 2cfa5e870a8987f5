// Stand-in for button.ActionButton and button.ButtonStyle, the design system's full-width action button (served
// only as an AAR): ActionButton(text, style, onClick) shows the text and runs onClick when tapped.
package button

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import ru.sber.nova.composecore.utils.segment.Text as DesignText

enum class ButtonStyle { Primary, Secondary, Tertiary }

fun ActionButton(text: DesignText, style: ButtonStyle, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    val label = text.resolve(LocalContext.current).toString()
    Button(onClick = onClick, modifier = modifier, enabled = enabled) {
        Text(text = label)
    }
}
