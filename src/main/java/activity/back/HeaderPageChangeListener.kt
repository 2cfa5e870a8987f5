/*
 * Keeps the safe boxes info screen's collapsed toolbar title and the header's accessibility text
 * in step with the selected header page, and records that page on the activity. Only selection
 * does work; both scroll callbacks are no-ops.
 */
package activity.back

import androidx.viewpager.widget.ViewPager
import app.safebox2.SummaryTypeItem
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl.SafeBoxesInfoActivity
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.viewmodels.adapters.SafeBoxesInfoHeaderAdapter

internal class HeaderPageChangeListener(
    private val activity: SafeBoxesInfoActivity
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ): Unit = Unit

    override fun onPageSelected(position: Int) {
        with(activity) {
            val adapter = headerViewPager.adapter as SafeBoxesInfoHeaderAdapter
            // A position past the adapter's list leaves title and description unchanged, but the
            // position is still stored below.
            val item: SummaryTypeItem? = if (position < adapter.items.size) {
                adapter.items[position]
            } else null

            item?.let {
                collapsedToolbarTitleView.text = it.summary.title
                headerViewPager.contentDescription = it.summary.contentDescription
            }

            this@with.position = position
        }
    }

    override fun onPageScrollStateChanged(state: Int): Unit = Unit
}
