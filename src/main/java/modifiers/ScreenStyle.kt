package modifiers

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import ru.sber.nova.composecore.theming.NovaTokens

/** A full screen's modifier: the screen's background colour. */
fun Modifier.screenStyle(): Modifier = background(NovaTokens.screen.backgroundColor)
