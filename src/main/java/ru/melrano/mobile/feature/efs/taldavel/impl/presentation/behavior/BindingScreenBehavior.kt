/*
 * Extends AppBarLayout's scrolling behavior for the binding screen. On the first layout where the
 * RecyclerView has a height, it splits the parent into header, sheet and list heights. On every
 * later dependency change it uses the list's top and y to set the header's alpha, its visibility,
 * the toolbar title and the sheet's background. The two fields carry the state that those later
 * calls share.
 */
package ru.melrano.mobile.feature.efs.taldavel.impl.presentation.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlin.Triple
import ru.melrano.mobile.feature.efs.taldavel.impl.R
import theme.ColorResolver

/**
 * Sizes the header, sheet and list once, then on every dependency change fades headerTaldaVel and
 * swaps the toolbar title and background.
 */
internal class BindingScreenBehavior(context: Context, attrs: AttributeSet) : AppBarLayout.ScrollingViewBehavior(context, attrs) {

    /**
     * Holds the RecyclerView height measured on the first pass. While it is 0, the sizing block
     * runs again, for example when the child still measures 0.
     */
    private var recyclerHeight: Int = 0
    /**
     * Sheet height, fixed at 45% of the parent. The alpha slope below also depends on it.
     */
    private var maxSheetHeight = 0

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        // The default behavior runs first, so the child.top and child.y read below already include
        // its offset under the app bar.
        super.onDependentViewChanged(parent, child, dependency)
        // Any child that is not a RecyclerView gets only the default behavior.
        if (child is RecyclerView) {
            if (recyclerHeight == 0) {
                var headerHeight = parent.context.resources.getDimensionPixelSize(R.dimen.taldavel_bind_screen_recycler_margin_top)
                // The header is at least the margin dimension, and larger if the list leaves more
                // room. Example: parent 2000, list 1600, margin 300 gives a header of 400.
                if (parent.height - child.height > headerHeight) {
                    headerHeight = parent.height - child.height
                }
                recyclerHeight = child.height
                maxSheetHeight = (parent.height * 0.45).toInt()
                // The header is capped at the sheet height; in the example the cap is 900, so 400
                // stands.
                if (headerHeight > maxSheetHeight) {
                    headerHeight = maxSheetHeight
                }
                val headerView: View = dependency.findViewById(R.id.header_sber_pay_binding)
                val headerParams = headerView.layoutParams
                headerParams.height = headerHeight
                headerView.layoutParams = headerParams
                val sheetParams = dependency.layoutParams
                sheetParams.height = maxSheetHeight
                dependency.layoutParams = sheetParams
                // This local shadows the field, so the field keeps the measured height and the
                // block does not run again. The list gets whatever the header leaves, but at least
                // 55% of the parent: 2000 − 400 = 1600, which is above 1100, so 1600 stays.
                var recyclerHeight = parent.height - headerHeight
                if (recyclerHeight <= parent.height * 0.55) {
                    recyclerHeight = (parent.height * 0.55).toInt()
                }
                val recyclerParams = child.layoutParams
                recyclerParams.height = recyclerHeight
                child.layoutParams = recyclerParams
            }
            val recyclerTop = child.top
            val recyclerMargin = child.context.resources.getDimensionPixelSize(R.dimen.taldavel_bind_screen_recycler_margin_top)
            val statusBarId = child.context.resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = child.context.resources.getDimensionPixelSize(statusBarId)
            // The color values are theme attribute ids
            val (visibility: Int, title: String?, color: Int) = if (recyclerTop <= recyclerMargin + statusBarHeight + 5) {
                Triple(View.GONE, parent.findViewById<TextView>(R.id.appBarTitle).text.toString(), ColorResolver.resolveColor(2130969942, child.context))
            } else {
                Triple(View.VISIBLE, null, ColorResolver.resolveColor(2130969263, child.context))
            }
            val headerTaldaVel: View = parent.findViewById(R.id.headerTaldaVel)
            headerTaldaVel.apply {
                // The alpha is linear in child.y: it is 0.1 when y equals the margin and 1 when y
                // equals maxSheetHeight. Example: with a margin of 300 and a sheet of 900, the
                // slope is 0.0015, so y = 600 gives 0.55. Values of y outside that range give
                // alpha below 0.1 or above 1.
                val biggerAlpha = (0.9f / (maxSheetHeight - child.context.resources.getDimensionPixelSize(R.dimen.taldavel_bind_screen_recycler_margin_top)) * child.y.toInt()) + (1f - 0.9f / (maxSheetHeight - child.context.resources.getDimensionPixelSize(R.dimen.taldavel_bind_screen_recycler_margin_top)) * maxSheetHeight)
                alpha = biggerAlpha
                this.visibility = visibility
            }
            val toolbar: CollapsingToolbarLayout = dependency.findViewById(R.id.toolbarSheetPay)
            toolbar.title = title
            dependency.setBackgroundColor(color)
        }
        // It returns false whatever the super call reported, even though layout params may have
        // changed above.
        return false
    }

}
