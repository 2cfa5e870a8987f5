// Stand-in for CL2.a, the minified clipping helper of Jetpack Compose UI (androidx.compose.ui.draw, served only
// as an AAR), as compiled Compose code calls it: c() clips a modifier to a shape.
package CL2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object a {
    @JvmStatic
    fun c(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
