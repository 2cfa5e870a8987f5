/*
 * Draws a rounded rectangle filled with a diagonal linear gradient behind content, moved by an
 * offset in dp. The offset, corner radius and colors come from the constructor, and the dp values
 * are converted to pixels with the draw scope's density on each draw. The translation is undone in
 * finally, so later drawing in the same scope is not moved.
 */
package app.compose.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class ListDrawBehind(
    @JvmField val offsetX: Float,
    @JvmField val offsetY: Float,
    @JvmField val items: List<Color>,
    @JvmField val size: Float,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val paint = items
        val canvas = size
        val canvasInit = drawScope.drawContext.canvas
        val offXNorm = with(drawScope) { offsetX.dp.toPx() }
        val offYNorm = with(drawScope) { offsetY.dp.toPx() }
        drawScope.drawContext.transform.translate(offXNorm, offYNorm)
        try {
            // The rectangle fills the whole draw area, and both corner radii come from size in dp,
            // so the corners are circular: size 8 at density 2 gives a 16 px radius.
            val sizeUtilsWithVisMax = Offset(
                drawScope.size.width,
                drawScope.size.height,
            )
            val offsetUtilsLong = Offset(0.0f, 0.0f)
            // Gradient runs from the bottom-right corner to the top-left corner.
            drawScope.drawRoundRect(
                brush = Brush.linearGradient(colors = paint, start = sizeUtilsWithVisMax, end = offsetUtilsLong),
                topLeft = Offset(0.0f, 0.0f),
                cornerRadius = CornerRadius(
                    with(drawScope) { canvas.dp.toPx() },
                    with(drawScope) { canvas.dp.toPx() },
                ),
            )
        } finally {
            // Runs even if drawing throws, which puts the transform back for the rest of the draw
            // scope.
            drawScope.drawContext.transform.translate(-offXNorm, -offYNorm)
        }
    }
}
