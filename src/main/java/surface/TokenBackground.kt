package surface

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import ru.sber.nova.composecore.theming.NovaTokens

/** Fills the element with the background colour of a design token, in the given shape. */
fun Modifier.tokenBackground(token: NovaTokens, shape: Shape): Modifier = background(token.backgroundColor, shape)
