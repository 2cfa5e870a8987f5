package appbar

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * Tells [callback] when the app bar, as it scrolls, crosses the collapsing toolbar's scrim
 * trigger: [Callback.onCollapse] once its visible height falls under the trigger,
 * [Callback.onExpand] once it rises over it again.
 */
class ScrimOffsetChangedListener(
    private val collapsingToolbar: CollapsingToolbarLayout,
    private val callback: Callback,
) : AppBarLayout.OnOffsetChangedListener {

    interface Callback {
        fun onCollapse()
        fun onExpand()
    }

    private var collapsed = false

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val visibleHeight = collapsingToolbar.height + verticalOffset
        val nowCollapsed = verticalOffset != 0 && visibleHeight < collapsingToolbar.scrimVisibleHeightTrigger
        if (nowCollapsed == collapsed) return
        collapsed = nowCollapsed
        if (collapsed) callback.onCollapse() else callback.onExpand()
    }
}
