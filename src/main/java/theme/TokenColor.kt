package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.sber.nova.composecore.theming.NovaTokens

/** The colour of the design-system [token] in the current theme. */
@Composable
fun resolveColor(token: NovaTokens): Color = token.k2()
