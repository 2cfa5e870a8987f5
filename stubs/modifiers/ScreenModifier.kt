// Stand-in for modifiers.screenModifier, the design system's modifier of a screen's body (served only as an AAR):
// the screen's background on the modifier given.
package modifiers

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import ru.sber.nova.composecore.theming.NovaTokens

fun screenModifier(modifier: Modifier = Modifier): Modifier = modifier.background(NovaTokens.screen.backgroundColor)
