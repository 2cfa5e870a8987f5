// Stand-in for I8.b, the minified painter of a picture loaded from a request by the app's image loader (served
// only as an AAR), as the Compose code that names it reads it: a painter that shows the picture it holds
// (its placeholder while nothing has loaded), with that picture's intrinsic size.
package I8

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

open class b(@JvmField val picture: Painter?) : Painter() {
    override val intrinsicSize: Size get() = picture?.intrinsicSize ?: Size.Unspecified

    override fun DrawScope.onDraw() {
        val picture = picture ?: return
        with(picture) { draw(size) }
    }

    override fun toString(): String = "AsyncPainter($picture)"
}
