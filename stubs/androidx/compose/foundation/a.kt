// Stand-in for androidx.compose.foundation.a, the minified background modifier of Compose Foundation (served only
// as an AAR), as compiled Compose code calls it: c(modifier, color, shape) is Modifier.background(color, shape).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a {
    @JvmStatic
    fun c(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
}
