package avatar

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** An avatar: a circle of [color] with [text] on it. */
class LetterDrawable(val color: Int, val text: String) : Drawable() {
    private val circle = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = this@LetterDrawable.color }
    private val letters = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = 0xFFFFFFFF.toInt()
        textAlign = Paint.Align.CENTER
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        val radius = minOf(b.width(), b.height()) / 2f
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), radius, circle)
        letters.textSize = radius
        canvas.drawText(text, b.exactCenterX(), b.exactCenterY() - (letters.descent() + letters.ascent()) / 2, letters)
    }

    override fun setAlpha(alpha: Int) {
        circle.alpha = alpha
        letters.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        circle.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    class Builder {
        fun build(color: Int, text: String) = LetterDrawable(color, text)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
