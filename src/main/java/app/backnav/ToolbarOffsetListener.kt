package app.backnav

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout

/**
 * Shows the toolbar's own title once the header's title has scrolled up under the toolbar, and
 * hides it again while the header's title is still in sight.
 */
class ToolbarOffsetListener(
    private val toolbar: Toolbar,
    private val toolbarTitle: TextView,
    private val headerTitle: TextView,
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val hidden = -verticalOffset >= headerTitle.bottom - toolbar.height
        toolbarTitle.text = headerTitle.text
        toolbarTitle.visibility = if (hidden && verticalOffset != 0) View.VISIBLE else View.INVISIBLE
    }
}
