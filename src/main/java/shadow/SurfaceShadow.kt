package shadow

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Dp

/** The shadow of a raised surface, of the given elevation. */
fun Modifier.surfaceShadow(elevation: Dp): Modifier = shadow(elevation)
