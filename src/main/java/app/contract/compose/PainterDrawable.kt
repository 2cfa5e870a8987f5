/*
 * Adapts an I8.b painter to Compose's Painter by reporting the wrapped painter's size, drawing it
 * at the current size, then covering the area with gy.b.C.
 */
package app.contract.compose

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

class PainterDrawable(val painter: I8.b) : Painter() {

    override val intrinsicSize: Size = painter.intrinsicSize

    public override fun DrawScope.onDraw() {
        with(painter) { draw(size) }
        // Overlay drawn over the whole painter area
        drawRect(gy.b.C)
    }
}
