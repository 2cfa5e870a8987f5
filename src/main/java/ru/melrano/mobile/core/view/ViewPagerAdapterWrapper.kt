package ru.melrano.mobile.core.view

import androidx.viewpager.widget.ViewPager
import ru.sber.nova.core.view.viewpager.indicator.CustomViewPagerAdapter

/** Lets a page indicator of the design system follow a pager: its pages and the page selected. */
class ViewPagerAdapterWrapper(private val viewPager: ViewPager) : CustomViewPagerAdapter {

    override fun getCount(): Int = viewPager.adapter?.count ?: 0

    override fun getCurrentItem(): Int = viewPager.currentItem

    override fun addOnPageSelectedListener(listener: CustomViewPagerAdapter.OnPageSelectedListener) {
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                listener.onPageSelected(position)
            }
        })
    }
}
