/*
 * Gives list items a bottom gap, converted from dp to pixels once at construction.
 */
package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces a list's items: [spaceDp] below each item but the last. */
class ItemDecorator(context: Context, spaceDp: Int) : RecyclerView.ItemDecoration() {

    private val space = (spaceDp * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // With 5 items, positions 0 to 3 get the gap, while the last item and views with no
        // adapter position get none.
        if (position != RecyclerView.NO_POSITION && position < count - 1) outRect.bottom = space
    }
}
