/*
 * Gives only the adapter's final item a bottom offset read from a dimension resource; every other
 * item keeps the offsets it was passed.
 */
package tips.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Добавляет отступ под последним элементом списка
 */
internal class LastItemSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A view with no adapter position, such as one being removed, gets no extra spacing.
        parent.getChildAdapterPosition(view).takeIf { pos -> pos != RecyclerView.NO_POSITION }
            ?.let { pos: Int ->
                val lastItemPos = (parent.adapter?.itemCount ?: parent.childCount) - 1

                // With 5 adapter items the last index is 4; without an adapter, the current child
                // count stands in for the item count.
                if (pos == lastItemPos) {
                    outRect.bottom =
                        view.context.resources.getDimensionPixelOffset(R.dimen.last_item_spacing)
                }
            }
    }
}
