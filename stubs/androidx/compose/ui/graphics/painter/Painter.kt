// Stand-in for androidx.compose.ui.graphics.painter.Painter (Jetpack Compose UI, served only as an AAR): what
// an Image or Icon shows, kept as the resource id or drawable it came from.
package androidx.compose.ui.graphics.painter

import android.graphics.drawable.Drawable

abstract class Painter

class ResourcePainter(val resId: Int) : Painter() {
    override fun toString(): String = "ResourcePainter($resId)"
}

class DrawablePainter(val drawable: Drawable?) : Painter()

class BitmapPainter(val bitmap: android.graphics.Bitmap) : Painter()

class ColorPainter(val color: androidx.compose.ui.graphics.Color) : Painter()

/** An image vector, kept by name. */
class ImageVector(val name: String)
