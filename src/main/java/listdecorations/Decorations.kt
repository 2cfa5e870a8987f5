package listdecorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The shape of the rows a decoration spaces: plain rows, or rounded cards inset from the edges. */
enum class DecorationShape { DEFAULT, ROUNDED }

private fun RecyclerView.dimen(resId: Int): Int = context.resources.getDimensionPixelSize(resId)

/** Space of [spacingRes] below every row but the last. */
class ItemSpacingDecoration(private val shape: DecorationShape, private val spacingRes: Int) : RecyclerView.ItemDecoration() {
    constructor(spacingRes: Int) : this(DecorationShape.DEFAULT, spacingRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position in 0 until count - 1) outRect.bottom = parent.dimen(spacingRes)
    }
}

/** A start margin of [marginRes] on every row. */
class StartMarginDecoration(private val shape: DecorationShape, private val marginRes: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = parent.dimen(marginRes)
    }
}

/** An end margin of [marginRes] on every row. */
class EndMarginDecoration(private val shape: DecorationShape, private val marginRes: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = parent.dimen(marginRes)
    }
}

/** Padding of [topRes] above the first row and of [bottomRes] below the last. */
class VerticalPaddingDecoration(private val topRes: Int, private val bottomRes: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position == 0) outRect.top = parent.dimen(topRes)
        if (position == count - 1) outRect.bottom = parent.dimen(bottomRes)
    }
}
