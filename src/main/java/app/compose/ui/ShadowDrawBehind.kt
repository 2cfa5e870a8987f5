/*
 * Draws a soft, blurred shadow from three overlapping paths behind content. A framework Paint gets
 * the shadow color and a BlurMaskFilter whose radius is blurRadius in dp. The paths are built from
 * the draw area's size. The first two are filled with shaders from GradientShaderFactory at alpha
 * 0.6 and 0.4, and the last one is filled with the plain paint color. All drawing happens under an
 * offset translation that finally reverses.
 */
package app.compose.ui

import android.graphics.BlurMaskFilter
import android.graphics.Shader
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

class ShadowDrawBehind(
    @JvmField val blurRadius: Float,
    @JvmField val offsetX: Float,
    @JvmField val offsetY: Float,
    @JvmField val color: Long,
    @JvmField val tint: Long,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val canvas = drawScope.drawContext.canvas
        val paint = Paint()
        val internalPaint = paint.asFrameworkPaint()
        // color holds the bits of a Compose Color, so it is rebuilt as Color(ULong) and then
        // turned into an ARGB int for the framework paint.
        internalPaint.color = Color(color.toULong()).toArgb()
        val filter = BlurMaskFilter(
            with(drawScope) { blurRadius.dp.toPx() },
            BlurMaskFilter.Blur.NORMAL,
        )
        internalPaint.maskFilter = filter
        val width = drawScope.size.width
        val height = drawScope.size.height
        // Invoked later with a color to make the shader for each of the first two paths.
        val gradientShader = GradientShaderFactory(width, height, tint)
        val topLeftLong = Path()
        topLeftLong.moveTo(width, height)
        topLeftLong.lineTo(0.0f, height)
        // This path reaches left of the area at the top edge: for a 100 by 50 area its points are
        // (100,50), (0,50), (-20,0) and (50,0).
        topLeftLong.lineTo((-width) / 5, 0.0f)
        topLeftLong.lineTo(width / 2, 0.0f)
        topLeftLong.close()
        val bottomLeftLong = Path()
        bottomLeftLong.moveTo(width, height)
        bottomLeftLong.lineTo(0.0f, height)
        // This path rises above the top edge: for a 120 by 60 area it runs to (-40,-10) and then
        // (20,-20).
        bottomLeftLong.lineTo((-width) / 3f, (-height) / 6f)
        bottomLeftLong.lineTo(width / 6f, (-height) / 3f)
        bottomLeftLong.close()
        val polyPathLong = Path()
        polyPathLong.moveTo(width / 2, 0.0f)
        polyPathLong.lineTo(width, height)
        polyPathLong.lineTo(0.0f, height)
        polyPathLong.close()
        val offX = with(drawScope) { offsetX.dp.toPx() }
        val offY = with(drawScope) { offsetY.dp.toPx() }
        // The shapes are drawn shifted by the offset; the shift is undone afterwards.
        drawScope.drawContext.transform.translate(offX, offY)
        try {
            val colorMapped = Color(color.toULong()).copy(alpha = 0.6f)
            paint.shader = gradientShader.invoke(colorMapped) as Shader
            canvas.drawPath(topLeftLong, paint)
            val colorSurf = Color(color.toULong()).copy(alpha = 0.4f)
            paint.shader = gradientShader.invoke(colorSurf) as Shader
            canvas.drawPath(bottomLeftLong, paint)
            // With the shader cleared, the last triangle is filled with the paint's own color,
            // still blurred by the mask filter.
            paint.shader = null
            canvas.drawPath(polyPathLong, paint)
        } finally {
            drawScope.drawContext.transform.translate(-offX, -offY)
        }
    }
}
