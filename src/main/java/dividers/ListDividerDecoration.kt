package dividers

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A one-pixel divider line below every row but the last, in the [style] given. */
class ListDividerDecoration(private val style: Style) : RecyclerView.ItemDecoration() {

    enum class Style { DEFAULT }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position in 0 until count - 1) outRect.bottom = 1
    }
}
