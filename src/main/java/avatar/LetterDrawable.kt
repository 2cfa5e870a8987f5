/*
 * Draws a letter avatar: a filled circle with centred text, sized to the drawable's bounds; the
 * builder collects text colour and intrinsic size before build takes the circle colour and text.
 */
package avatar

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * An avatar: a circle of [color] with [text] on it, in [textColor]; [width] and [height], when set,
 * are its intrinsic size.
 */
class LetterDrawable @JvmOverloads constructor(
    val color: Int,
    val text: String,
    val textColor: Int = 0xFFFFFFFF.toInt(),
    val width: Int = -1,
    val height: Int = -1,
) : Drawable() {
    private val circle = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = this@LetterDrawable.color }
    private val letters = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = textColor
        textAlign = Paint.Align.CENTER
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        // The circle fits the shorter side, so bounds of 100x60 give a radius of 30.
        val radius = minOf(b.width(), b.height()) / 2f
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), radius, circle)
        // The text size follows the radius, so the letters scale with the avatar.
        letters.textSize = radius
        // Shifting the baseline by half of descent plus ascent (ascent is negative) centres the
        // glyphs vertically on the circle's centre.
        canvas.drawText(text, b.exactCenterX(), b.exactCenterY() - (letters.descent() + letters.ascent()) / 2, letters)
    }

    override fun setAlpha(alpha: Int) {
        circle.alpha = alpha
        letters.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // Only the circle takes the colour filter; the letters keep their colour.
        circle.colorFilter = colorFilter
    }

    override fun getIntrinsicWidth(): Int = width

    override fun getIntrinsicHeight(): Int = height

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    class Builder {
        /** The letters' colour and the drawable's size (-1: unset). */
        @JvmField var textColor: Int = 0xFFFFFFFF.toInt()
        @JvmField var width: Int = -1
        @JvmField var height: Int = -1

        fun build(color: Int, text: String) = LetterDrawable(color, text, textColor, width, height)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
