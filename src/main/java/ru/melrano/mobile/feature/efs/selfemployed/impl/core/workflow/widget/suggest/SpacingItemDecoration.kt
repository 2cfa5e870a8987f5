/*
 * Adds a fixed gap before every list item except the first, so items are separated without a
 * leading gap. The gap is read once, in pixels, from a dimension resource.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.core.workflow.widget.suggest

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

internal class SpacingItemDecoration(
    context: Context,
    @DimenRes
    spacingResId: Int
) : RecyclerView.ItemDecoration() {

    private val horizontal = true

    private val spacing: Int

    init {
        spacing = context.resources.getDimensionPixelOffset(spacingResId)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Adapter position 0 gets no offset. Any other value, including NO_POSITION (-1) for a
        // child being removed, gets the spacing.
        when (parent.getChildAdapterPosition(view)) {
            0 -> {
                if (horizontal) {
                    outRect.left = 0
                } else {
                    outRect.top = 0
                }
            }
            else -> {
                if (horizontal) {
                    outRect.left = spacing
                } else {
                    outRect.top = spacing
                }
            }
        }
    }
}
