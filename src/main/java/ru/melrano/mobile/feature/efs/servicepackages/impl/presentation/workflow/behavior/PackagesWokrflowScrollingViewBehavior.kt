/*
 * Lays a scrolling view out below an app bar and keeps it clear of a footer that uses
 * PackagesFooterBehavior. e accepts both the app bar and that footer. h moves the view so its top
 * meets the app bar's bottom. m looks for the footer among the view's dependencies and shrinks the
 * height spec by the footer's height.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class PackagesWokrflowScrollingViewBehavior @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null
) : AppBarLayout.ScrollingViewBehavior(context, attrs) {

    override fun e(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is AppBarLayout || dependency.layoutParams.let { params ->
            params is CoordinatorLayout.LayoutParams && params.behavior is PackagesFooterBehavior
        }
    }

    override fun h(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return if (dependency is AppBarLayout) {
            // Offsets by the gap: with app bar bottom 300 and child top 120, the child moves down
            // 180. A footer change returns false and moves nothing.
            child.offsetTopAndBottom(dependency.bottom - child.top)
            true
        } else {
            false
        }
    }

    override fun m(
        parent: CoordinatorLayout, child: View,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int
    ): Boolean {
        val toAvoid = parent.getDependencies(child)
            .firstOrNull { dependency ->
                dependency.layoutParams.let { params ->
                    params is CoordinatorLayout.LayoutParams && params.behavior is PackagesFooterBehavior
                }
            }

        if (toAvoid == null || toAvoid.visibility == View.GONE || toAvoid.visibility == View.INVISIBLE) {
            // If there is no footer, or footer is not visible, super method behavior is OK
            if (!super.m(
                    parent, child, parentWidthMeasureSpec, widthUsed,
                    parentHeightMeasureSpec
                )
            ) {
                // Only this branch passes super's failure on; the footer branch returns true
                // whatever super.m reports.
                return false
            }
        } else {
            // Subtract the footer's height from the height available to the scrolling view
            val availableHeight = toAvoid.height
            val heightMode = View.MeasureSpec.getMode(parentHeightMeasureSpec)
            val heightSize = View.MeasureSpec.getSize(parentHeightMeasureSpec)

            // Keeps the parent's mode and lowers the size by the footer's laid-out height. That is
            // height, not measuredHeight, so it is 0 before the footer's first layout. Example:
            // EXACTLY 1000 with a 120 px footer becomes EXACTLY 880.
            val adjustedHeightMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(heightSize - availableHeight, heightMode)

            super.m(
                parent, child, parentWidthMeasureSpec, widthUsed,
                adjustedHeightMeasureSpec
            )
        }

        return true
    }
}
