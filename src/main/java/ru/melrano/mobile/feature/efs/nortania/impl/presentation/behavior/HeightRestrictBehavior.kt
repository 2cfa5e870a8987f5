package ru.melrano.mobile.feature.efs.nortania.impl.presentation.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import dimens.dpToPx
import ru.melrano.mobile.feature.efs.nortania.impl.R

/**
 * Ограничитель высоты тела шторки.
 */
internal class HeightRestrictBehavior(context: Context, attrs: AttributeSet) : AppBarLayout.ScrollingViewBehavior(context, attrs) {

    /**
     * Set in m as the parent's measured height minus the child's; stays 0 until m has run.
     */
    private var restrictedHeight = 0

    override fun h(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        super.h(parent, child, dependency)

        var totalHeight = restrictedHeight

        // When 56 dp or less is left above the child, the child gets a bottom padding of 56 dp and
        // the button takes that height instead.
        if (totalHeight <= 56.dpToPx(parent.context)) {
            child.setPadding(child.paddingLeft, child.paddingTop, child.paddingRight, 56.dpToPx(parent.context))
            totalHeight = 56.dpToPx(parent.context)
        }

        // The close button inside the dependency is stretched to the height left above the child.
        val closeButton = dependency.findViewById<View>(R.id.qrDetailsCloseButton)
        closeButton.updateLayoutParams<ViewGroup.LayoutParams> {
            height = totalHeight
        }
        return false
    }

    // Список выше половины родителя ограничивается этой половиной, иначе место под ним отдаётся верхней вьюхе
    override fun m(
        parent: CoordinatorLayout,
        child: View,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int
    ): Boolean {

        val maxHeight = parent.measuredHeight / 2
        // Taken from the child's current height; a capped list resets it below to the height left
        // above the cap. Example: parent 2000 and list 1400 give 1000 for both list and anchor.
        restrictedHeight = parent.measuredHeight - child.measuredHeight
        val anchor = parent.findViewById<View>(R.id.placeForClose)
        // Only a RecyclerView is capped; any other child keeps its height and the anchor gets
        // exactly the rest.
        if (child is RecyclerView && child.measuredHeight > maxHeight) {
            val spec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.EXACTLY)
            restrictedHeight = parent.measuredHeight - maxHeight
            anchor.measure(parentWidthMeasureSpec, spec)
            child.measure(parentWidthMeasureSpec, spec)
            return true
        } else {
            val spec = View.MeasureSpec.makeMeasureSpec(restrictedHeight, View.MeasureSpec.EXACTLY)
            anchor.measure(parentWidthMeasureSpec, spec)
        }

        return false
    }
}
