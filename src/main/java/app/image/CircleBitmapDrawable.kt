/*
 * Draws a bitmap cropped to the oval that fills the drawable's bounds, painting the pixels through
 * a BitmapShader in drawOval. Bounds arrive through onBoundsChange and are kept as a RectF for
 * drawing. Alpha, dither and filter settings apply to the bitmap paint.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

class CircleBitmapDrawable(sourceBitmap: Bitmap) : Drawable() {

    private val bounds = RectF()

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val width: Int
    private val height: Int

    init {
        borderPaint.style = Paint.Style.FILL
        borderPaint.color = Color.TRANSPARENT
        borderPaint.isDither = true

        bitmapPaint.isDither = true
        // CLAMP repeats the edge pixels where the oval extends past the bitmap. The shader has no
        // matrix, so the bitmap is not scaled to the bounds.
        bitmapPaint.shader = BitmapShader(sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        width = sourceBitmap.width
        height = sourceBitmap.height
    }

    override fun draw(canvas: Canvas) {
        canvas.drawOval(bounds, borderPaint)
        canvas.drawOval(bounds, bitmapPaint)
    }

    override fun setDither(dither: Boolean) {
        bitmapPaint.isDither = dither
        invalidateSelf()
    }

    override fun setAlpha(alpha: Int) {
        if (bitmapPaint.alpha != alpha) {
            bitmapPaint.alpha = alpha
            invalidateSelf()
        }
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        bitmapPaint.colorFilter = colorFilter
    }

    /**
     * Intrinsic size is the source bitmap's size, e.g. a 96×96 bitmap reports 96 by 96.
     */
    override fun getIntrinsicWidth(): Int {
        return width
    }

    override fun getIntrinsicHeight(): Int {
        return height
    }

    override fun setFilterBitmap(filter: Boolean) {
        bitmapPaint.isFilterBitmap = filter
        invalidateSelf()
    }

    /**
     * Translucent because the area outside the oval stays transparent.
     */
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        this.bounds.set(bounds)
    }
}
