/*
 * Adds a top offset to the first adapter item only, so the list starts with extra space. Every
 * other item keeps the offsets RecyclerView passes in.
 */
package list.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TopSpacingDecoration : RecyclerView.ItemDecoration() {

    /**
     * Holds a dimension resource id, resolved to pixels each time offsets are computed.
     */
    private val spacingPx = R.dimen.list_card_top_offset

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0

        // Only position 0 matches, and only while the adapter has items; a missing adapter counts
        // as zero items.
        if (itemPosition == 0 && itemCount > 0) {
            outRect.top = view.context.resources.getDimensionPixelOffset(spacingPx)
        }
    }
}
