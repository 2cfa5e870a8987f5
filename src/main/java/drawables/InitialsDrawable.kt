/*
 * Paints a circle filling a size-by-size square in the background colour and centres the label on
 * it in the text colour, at half the diameter as text size. One shared paint draws both, so the
 * alpha and colour filter set on the drawable affect circle and text alike.
 */
package drawables

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** A round badge of [size] pixels in [backgroundColor] with [label] written in [textColor]. */
class InitialsDrawable(
    val size: Int,
    val backgroundColor: Int,
    val textColor: Int,
    val label: String,
) : Drawable() {

    /** Collects the badge's size and text colour; [build] makes it with its background colour and label. */
    class Builder {
        /**
         * Defaults to 0, which gives a radius of 0 and a zero intrinsic size.
         */
        @JvmField var size: Int = 0
        @JvmField var color: Int = 0

        fun build(backgroundColor: Int, label: String): InitialsDrawable = InitialsDrawable(size, backgroundColor, color, label)
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var drawAlpha = 255

    override fun draw(canvas: Canvas) {
        val radius = size / 2f
        paint.color = backgroundColor
        // Scales the colour's own alpha by the drawable's, for example a colour alpha of 128 with
        // drawAlpha 128 gives 128*128/255 = 64.
        paint.alpha = (backgroundColor ushr 24) * drawAlpha / 255
        canvas.drawCircle(radius, radius, radius, paint)
        paint.color = textColor
        paint.alpha = (textColor ushr 24) * drawAlpha / 255
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = radius
        // Ascent is negative, so subtracting half of descent plus ascent lowers the baseline until
        // the glyphs sit centred on the circle's middle.
        canvas.drawText(label, radius, radius - (paint.descent() + paint.ascent()) / 2, paint)
    }

    override fun getIntrinsicWidth(): Int = size

    override fun getIntrinsicHeight(): Int = size

    override fun setAlpha(alpha: Int) {
        drawAlpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
