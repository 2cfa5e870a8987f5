/*
 * Customises an AppBarLayout's layout and measuring. After the standard layout, it uses reflection
 * to set the app bar's downScrollRange field to the total scroll range. When measuring, a first
 * child that is a ServicePackagesCollapsingToolbarLayout with measureAsUnspecified keeps the
 * inherited path. Otherwise a wrap_content bar is measured directly by the CoordinatorLayout. m is
 * routed through the same O logic.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.view.ServicePackagesCollapsingToolbarLayout

class ServicePackagesTranslucentStatusAppBarBehavior : AppBarLayout.Behavior {
    constructor() : super() {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        abl: AppBarLayout, layoutDirection: Int
    ): Boolean {
        super.onLayoutChild(parent, abl, layoutDirection)

        // This is read after super.onLayoutChild, so the range reflects the layout just made.
        val totalScrollRange = abl.totalScrollRange

        try {
            // getDeclaredField looks only at the runtime class itself, so on a subclass of
            // AppBarLayout it throws and the catch leaves the value unchanged.
            val field = abl.javaClass.getDeclaredField("downScrollRange")
            field.isAccessible = true
            field.setInt(abl, totalScrollRange)
        } catch (err: Throwable) {
            // The field may be unavailable; the default scroll range is kept then
        }

        return true
    }

    override fun O(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int
    ): Boolean {
        val layout = child.getChildAt(0) as? ServicePackagesCollapsingToolbarLayout
        if (layout != null && layout.measureAsUnspecified) {
            return super.O(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec)
        }
        // A wrap_content app bar is measured by the parent directly
        if ((child.layoutParams as CoordinatorLayout.LayoutParams).height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // Passing 0 as heightUsed offers the bar the whole parent height spec.
            parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, 0)
            return true
        }
        return super.O(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec)
    }

    override fun m(
        parent: CoordinatorLayout,
        child: View,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int
    ): Boolean {
        // The cast requires the child to be an AppBarLayout.
        return O(parent, child as AppBarLayout, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec)
    }
}
