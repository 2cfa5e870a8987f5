package ru.melrano.mobile.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A placeholder over text that is still loading: while it [isShimmering] its content is hidden
 * and the layout shows a grey block of the content's size; [hide] shows the content again.
 */
open class TextShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var isShimmering: Boolean = false
        private set

    private var contentBackground: android.graphics.drawable.Drawable? = null

    fun show() {
        if (isShimmering) return
        isShimmering = true
        contentBackground = background
        setBackgroundColor(PLACEHOLDER_COLOR)
        for (i in 0 until childCount) getChildAt(i).visibility = View.INVISIBLE
    }

    fun hide() {
        if (!isShimmering) return
        isShimmering = false
        background = contentBackground
        for (i in 0 until childCount) getChildAt(i).visibility = View.VISIBLE
    }

    fun startShimmer() = show()

    fun stopShimmer() = hide()

    private companion object {
        const val PLACEHOLDER_COLOR = 0xFFE0E0E0.toInt()
    }
}
