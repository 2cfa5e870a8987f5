// Stand-in for X4.d_2, the minified painterResource of Jetpack Compose UI (served only as an AAR), as compiled
// Compose code calls it: a gives the painter of a drawable resource.
package X4

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object d_2 {
    @JvmStatic
    fun a(resId: Int, changed: Int, composer: Any?): Painter = painterResource(resId)
}
