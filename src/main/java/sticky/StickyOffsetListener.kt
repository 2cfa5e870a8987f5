package sticky

import android.view.View
import com.google.android.material.appbar.AppBarLayout

/**
 * Keeps a header's content in place while its app bar scrolls away under it, and fades it out as
 * the bar collapses.
 */
class StickyOffsetListener(private val container: View) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        container.translationY = -verticalOffset.toFloat()
        container.alpha = if (range > 0) 1f - (-verticalOffset).toFloat() / range else 1f
    }
}
