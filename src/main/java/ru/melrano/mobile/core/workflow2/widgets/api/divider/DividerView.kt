package ru.melrano.mobile.core.workflow2.widgets.api.divider

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/** The thin line workflow widgets put between their rows: one pixel high, in a light grey. */
open class DividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    init {
        setBackgroundColor(Color.rgb(0xE4, 0xE8, 0xEB))
    }

    /** The line itself: this view draws it. */
    val lineView: View get() = this

    /** Indents the line from the start by the row's content margin. */
    fun setWithMargin() = setStartMargin(resources.displayMetrics.density * 16)

    /** Lets the line run from edge to edge. */
    fun setWithoutMargins() = setStartMargin(0f)

    /** The line's default look: edge to edge. */
    fun setDefaultStyle() = setWithoutMargins()

    private fun setStartMargin(margin: Float) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.marginStart = margin.toInt()
            layoutParams = it
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val wanted = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) height else maxOf(1, resources.displayMetrics.density.toInt())
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), wanted)
    }

    /** The line, under the name the service packages' grid reads it by. */
    val dividerLine: View get() = lineView

    /** The light grey line, edge to edge. */
    fun enableGreyDivider() {
        setBackgroundColor(Color.rgb(0xE4, 0xE8, 0xEB))
        setWithoutMargins()
    }

    /** The design system's divider line, indented by the row's content margin. */
    fun enableSberDivider() {
        setBackgroundColor(Color.rgb(0xE4, 0xE4, 0xE9))
        setWithMargin()
    }

    /** The default line. */
    fun enableDefaultDivider() {
        setBackgroundColor(Color.rgb(0xE4, 0xE8, 0xEB))
        setDefaultStyle()
    }
}
