/*
 * Sets only left and right offsets for each child. The first adapter item gets edgeSpacing outside
 * and itemSpacing inside, the last item gets them mirrored, and every other item gets itemSpacing
 * on both sides.
 */
package app.ui.recycler

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import decoration.DividerDecoration
import units.Dimensions

/**
 * ItemDecoration для горизонтальных RecyclerView.
 * Дополнительный отступ (edgeSpacing) для краевых элементов.
 */
class SpacingItemDecoration(
    recycler: RecyclerView,
    edgeSpacingDp: Int,
    itemSpacingDp: Int,
    context: Context
) : DividerDecoration(context, 0) {

    /**
     * Both spacings are converted from dp to pixels once, using the recycler's context rather than
     * the context argument.
     */
    private val edgeSpacing: Int = Dimensions.dpToPx(edgeSpacingDp, recycler.context)
    private val itemSpacing: Int = Dimensions.dpToPx(itemSpacingDp, recycler.context)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The set calls below overwrite all four sides written by super, unless the view has no
        // adapter position.
        super.getItemOffsets(outRect, view, parent, state)

        val totalItemCount = state.itemCount
        val currentPosition = parent.getChildAdapterPosition(view)
        if (currentPosition == RecyclerView.NO_POSITION) return

        when {
            // Example: with 3 items, positions 0, 1 and 2 get (left, right) of (edge, item),
            // (item, item) and (item, edge). With a single item only this first branch matches, so
            // its right side gets itemSpacing.
            currentPosition == 0 -> outRect.set(edgeSpacing, 0, itemSpacing, 0)
            currentPosition == totalItemCount - 1 && totalItemCount > 0 -> outRect.set(itemSpacing, 0, edgeSpacing, 0)
            else -> outRect.set(itemSpacing, 0, itemSpacing, 0)
        }
    }
}
