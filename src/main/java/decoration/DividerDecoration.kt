package decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

/**
 * A thin divider after each item of a list: at the item's right edge for [orientation] 0
 * (horizontal lists), at its bottom edge otherwise (the default); each item is offset by the divider's size.
 */
open class DividerDecoration @JvmOverloads constructor(context: Context, private val orientation: Int = VERTICAL) : RecyclerView.ItemDecoration() {

    private var size: Int = max(1, context.resources.displayMetrics.density.toInt())
    private val paint = Paint().apply { color = Color.LTGRAY }
    private var drawable: Drawable? = null

    /** Draws [drawable] as the divider; its intrinsic width (horizontal) or height sets the divider's size. */
    fun setDrawable(drawable: Drawable) {
        this.drawable = drawable
        val intrinsic = if (orientation == HORIZONTAL) drawable.intrinsicWidth else drawable.intrinsicHeight
        if (intrinsic > 0) size = intrinsic
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == HORIZONTAL) outRect.set(0, 0, size, 0) else outRect.set(0, 0, 0, size)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val divider = drawable
            if (divider != null) {
                if (orientation == HORIZONTAL) divider.setBounds(child.right, child.top, child.right + size, child.bottom)
                else divider.setBounds(child.left, child.bottom, child.right, child.bottom + size)
                divider.draw(c)
            } else if (orientation == HORIZONTAL) {
                c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + size).toFloat(), child.bottom.toFloat(), paint)
            } else {
                c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + size).toFloat(), paint)
            }
        }
    }

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
    }
}
