/*
 * Adds a bottom offset to the last adapter item only, so the list ends with extra space. It does
 * this by comparing each child's adapter position with the adapter's item count.
 */
package list.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BottomSpacingDecoration : RecyclerView.ItemDecoration() {

    /**
     * Holds a dimension resource id, not pixels; it is resolved to pixels on each call.
     */
    private val spacingPx = R.dimen.list_card_bottom_offset

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0

        // With 5 items only position 4 matches; the count check keeps an empty adapter (count 0,
        // last index -1) from matching a child with no adapter position (-1).
        if (itemPosition == itemCount - 1 && itemCount > 0) {
            outRect.bottom = view.context.resources.getDimensionPixelOffset(spacingPx)
        }
    }
}
