// Stand-in for badge.BadgeDrawable, the design system's badge drawable (Nova, served only as an AAR), under the
// short package name compiled code imports: a round badge of a given size that shows a short text.
package badge

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable

/** A round badge filled through [background] with [text] drawn in its middle. */
class BadgeDrawable private constructor(
    private val background: ColorFilter?,
    val text: String,
    private val textColor: ColorFilter?,
    private val typeface: Typeface?,
    private val fontSize: Int,
    private val width: Int,
    private val height: Int,
) : Drawable() {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { colorFilter = background }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        colorFilter = textColor
        typeface = this@BadgeDrawable.typeface
        textSize = fontSize.toFloat()
        textAlign = Paint.Align.CENTER
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        val radius = minOf(bounds.width(), bounds.height()) / 2f
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, fillPaint)
        val baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint)
    }

    override fun getIntrinsicWidth(): Int = width

    override fun getIntrinsicHeight(): Int = height

    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /** Collects the badge's text style and size. */
    class Builder {
        var textColor: ColorFilter? = null
        var typeface: Typeface? = null
        var fontSize: Int = 0
        var width: Int = 0
        var height: Int = 0

        /** A round badge filled through [background] showing [text]. */
        fun buildRound(background: ColorFilter?, text: String): BadgeDrawable =
            BadgeDrawable(background, text, textColor, typeface, fontSize, width, height)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
