package storefrontui

import android.app.Activity
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import com.google.android.material.appbar.AppBarLayout
import ru.melrano.mobile.feature.efs.pointofsale.databinding.PosActivityStorefrontBinding

/**
 * Styles the storefront's toolbar as its app bar scrolls: collapsed, it shows [title] and tints the
 * back arrow with [collapseIconColor]; expanded, it hides the title and uses [expandedIconColor].
 */
class ToolbarStyler(
    private val binding: PosActivityStorefrontBinding,
    private val expandedIconColor: Int,
    private val collapseIconColor: Int,
    private val title: String,
    private val activity: Activity,
    private val backArrow: Drawable?,
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        val collapsed = range > 0 && -verticalOffset >= range
        binding.collapsingToolbar.title = if (collapsed) title else ""
        backArrow?.mutate()?.setColorFilter(if (collapsed) collapseIconColor else expandedIconColor, PorterDuff.Mode.SRC_IN)
        binding.toolbar.navigationIcon = backArrow
    }
}
