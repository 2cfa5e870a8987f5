// Stand-in for button.NovaButton, the design system's Compose button (served only as an AAR):
// NovaButton(text, style, onClick, modifier) shows the text and runs onClick when tapped.
package button

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import ru.sber.nova.composecore.utils.segment.Text as DesignText

fun NovaButton(text: DesignText, style: ButtonStyle, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val label = text.resolve(LocalContext.current).toString()
    Button(onClick = onClick, modifier = modifier) {
        Text(text = label)
    }
}
