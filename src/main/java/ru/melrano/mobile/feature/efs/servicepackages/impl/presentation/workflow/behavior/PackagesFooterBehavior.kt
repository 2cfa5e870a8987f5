/*
 * Pins the child to the bottom of its CoordinatorLayout at full parent width, sized by its
 * measured height, and claims the layout.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

class PackagesFooterBehavior @JvmOverloads constructor(context: Context? = null, attrs: AttributeSet? = null) :
    CoordinatorLayout.Behavior<View>(context, attrs) {

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        // With bottom 1800 and measured height 200, the top is 1600.
        val t = parent.bottom - child.measuredHeight
        child.layout(0, t, parent.right, parent.bottom)
        return true
    }
}
