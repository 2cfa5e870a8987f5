package colors

import androidx.compose.ui.graphics.Color
import ru.sber.nova.composecore.theming.NovaTokens

/** Icon colours that have no token of their own: the highlight of a list's first icon. */
object IconColors {
    val Highlight: Color = NovaTokens.IconBrand.color()
}
