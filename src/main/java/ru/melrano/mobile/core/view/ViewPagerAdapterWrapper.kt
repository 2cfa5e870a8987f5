package ru.melrano.mobile.core.view

import androidx.viewpager.widget.ViewPager
import ru.sber.nova.core.view.viewpager.indicator.CustomViewPagerAdapter

/** Lets a design-system page indicator follow a view pager: its page count, current page and page changes. */
class ViewPagerAdapterWrapper(private val pager: ViewPager) : CustomViewPagerAdapter {

    override fun getCount(): Int = pager.adapter?.count ?: 0

    override fun getCurrentItem(): Int = pager.currentItem

    override fun addOnPageSelectedListener(listener: CustomViewPagerAdapter.OnPageSelectedListener) {
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = listener.onPageSelected(position)
        })
    }
}
