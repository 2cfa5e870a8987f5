// Stand-in for X4.d_2, the minified resources helper of Jetpack Compose UI (androidx.compose.ui.res, served only
// as an AAR): a() is painterResource(id) as compiled Compose code calls it.
package X4

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object d_2 {
    @JvmStatic
    fun a(id: Int, changed: Int, composer: Any?): Painter = painterResource(id)
}
