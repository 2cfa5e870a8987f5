// Stand-in for buttons.Buttons and buttons.ButtonStyle, the design system's buttons (served only as an AAR):
// Buttons.ActionButton(text, style, onClick) is the full-width action button of the `button` stand-in.
package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.sber.nova.composecore.utils.segment.Text

typealias ButtonStyle = button.ButtonStyle

object Buttons {
    @Composable
    fun ActionButton(text: Text, style: ButtonStyle, onClick: () -> Unit, modifier: Modifier = Modifier) =
        button.ActionButton(text = text, style = style, onClick = onClick, modifier = modifier)
}
