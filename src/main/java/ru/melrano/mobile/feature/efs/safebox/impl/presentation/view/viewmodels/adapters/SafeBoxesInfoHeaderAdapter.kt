package ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.viewmodels.adapters

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.viewpager.widget.PagerAdapter
import app.safebox2.SummaryProgressItem
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.views.SafeBoxesInfoHeaderView

/**
 * The header pager of the safe box info screen: one header view a box, showing its title and
 * address, whose texts fade out as the item's collapse progress grows.
 */
class SafeBoxesInfoHeaderAdapter : PagerAdapter() {
    var items: ArrayList<SummaryProgressItem> = ArrayList()

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = items[position]
        val view = SafeBoxesInfoHeaderView(container.context, null)
        view.setSafeBoxesInfo(item.summary)
        val observer = Observer<Float> { view.setContentMaskAlpha(it ?: 0f) }
        item.progress.observeForever(observer)
        view.tag = Runnable { item.progress.removeObserver(observer) }
        container.addView(view)
        return view
    }

    @Suppress("UNCHECKED_CAST")
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val view = `object` as View
        (view.tag as Runnable).run()
        container.removeView(view)
    }
}
