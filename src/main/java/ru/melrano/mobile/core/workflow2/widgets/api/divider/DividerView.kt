package ru.melrano.mobile.core.workflow2.widgets.api.divider

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

/** The thin line workflow widgets put between their rows: one pixel high, in a light grey. */
open class DividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    init {
        setBackgroundColor(Color.rgb(0xE4, 0xE8, 0xEB))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val wanted = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) height else maxOf(1, resources.displayMetrics.density.toInt())
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), wanted)
    }
}
