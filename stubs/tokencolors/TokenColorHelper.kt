// Stand-in for tokencolors.TokenColorHelper, the design system's token colour lookup (served only as an AAR), as
// compiled Compose code calls it: resolve(tokens, name, composer, tokens, name) gives the background colour of
// the token set.
package tokencolors

import androidx.compose.ui.graphics.Color
import ru.sber.nova.composecore.theming.NovaTokens

object TokenColorHelper {
    @JvmStatic
    fun resolve(tokens: NovaTokens, name: String?, composer: Any?, receiver: NovaTokens?, receiverName: String?): Color =
        tokens.backgroundColor
}
