package ru.melrano.mobile.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView

/**
 * One cell of a code input: a text with a line under it. The line is grey while the cell is
 * empty, dark once it is [active] (filled) and red while it shows an [error].
 */
open class UnderlinedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextView(context, attrs, defStyleAttr) {

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 2f * resources.displayMetrics.density
    }

    var isActiveState: Boolean = false
        private set

    var isErrorState: Boolean = false
        private set

    fun setActive(active: Boolean) {
        isActiveState = active
        invalidate()
    }

    fun setError(error: Boolean) {
        isErrorState = error
        invalidate()
    }

    /** The colour the line is drawn in for the current state. */
    val lineColor: Int
        get() = when {
            isErrorState -> ERROR_COLOR
            isActiveState -> ACTIVE_COLOR
            else -> INACTIVE_COLOR
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        linePaint.color = lineColor
        val y = height - linePaint.strokeWidth / 2
        canvas.drawLine(paddingLeft.toFloat(), y, (width - paddingRight).toFloat(), y, linePaint)
    }

    private companion object {
        val ERROR_COLOR = Color.rgb(0xE5, 0x39, 0x35)
        val ACTIVE_COLOR = Color.rgb(0x21, 0x21, 0x21)
        val INACTIVE_COLOR = Color.rgb(0xBD, 0xBD, 0xBD)
    }
}
