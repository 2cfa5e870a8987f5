// Stand-in for uikit's elevatedShadow, the design system's shadow modifier (served only as an AAR), as the Compose
// code that names it calls it. Nothing is drawn here, so it keeps the modifier as it is.
package uikit

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

fun Modifier.elevatedShadow(elevation: Dp, shape: Shape): Modifier = shadow(elevation, shape)
