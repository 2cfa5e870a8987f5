// Stand-in for androidx.compose.ui.graphics.painter.Painter (Jetpack Compose UI, served only as an AAR): what
// an Image or Icon shows, kept as the resource id or drawable it came from. A painter has an intrinsic size
// (unspecified unless it knows one) and draws itself through onDraw; as nothing is drawn in the stand-in,
// draw is called only by painters that wrap other painters.
package androidx.compose.ui.graphics.painter

import android.graphics.drawable.Drawable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope

abstract class Painter {
    open val intrinsicSize: Size get() = Size.Unspecified

    protected open fun DrawScope.onDraw() {}

    /** Draws this painter into the scope (its size is the scope's own). */
    fun DrawScope.draw(size: Size, alpha: Float = 1f, colorFilter: ColorFilter? = null) {
        onDraw()
    }
}

class ResourcePainter(val resId: Int) : Painter() {
    override fun toString(): String = "ResourcePainter($resId)"
}

class DrawablePainter(val drawable: Drawable?) : Painter() {
    override val intrinsicSize: Size
        get() = drawable?.let { Size(it.intrinsicWidth.toFloat(), it.intrinsicHeight.toFloat()) } ?: Size.Unspecified
}

class BitmapPainter(val bitmap: android.graphics.Bitmap) : Painter() {
    override val intrinsicSize: Size get() = Size(bitmap.width.toFloat(), bitmap.height.toFloat())
}

class ColorPainter(val color: androidx.compose.ui.graphics.Color) : Painter()

/** An image vector, kept by name. */
class ImageVector(val name: String)
