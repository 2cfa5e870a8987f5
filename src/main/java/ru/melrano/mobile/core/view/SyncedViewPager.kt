package ru.melrano.mobile.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * A pager that can be linked to others so that they all show the same page: turning one turns
 * the others. It can also report a selected page to its listeners only once, however often that
 * page is selected again in a row (as linked pagers do to each other).
 */
open class SyncedViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs) {

    private val linked = mutableListOf<SyncedViewPager>()
    private val wrappers = HashMap<OnPageChangeListener, OnPageChangeListener>()
    private var syncing = false
    private var invokeSelectedOnce = false

    private val syncListener = object : SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            if (syncing) return
            syncing = true
            try {
                linked.forEach { if (it.currentItem != position) it.setCurrentItem(position, true) }
            } finally {
                syncing = false
            }
        }
    }

    init {
        super.addOnPageChangeListener(syncListener)
    }

    /** When on, a page selected again right after itself is not reported again. */
    fun setOnPageSelectedCallbackInvokingOnce(once: Boolean) {
        invokeSelectedOnce = once
    }

    /** Shows [adapter]'s pages, starting on [position]. */
    fun setPagerAdapter(adapter: androidx.viewpager.widget.PagerAdapter, position: Int) {
        this.adapter = adapter
        setCurrentItem(position, false)
    }

    override fun addOnPageChangeListener(listener: OnPageChangeListener) {
        val wrapper = wrappers.getOrPut(listener) { OnceListener(listener) }
        super.addOnPageChangeListener(wrapper)
    }

    override fun removeOnPageChangeListener(listener: OnPageChangeListener) {
        wrappers.remove(listener)?.let { super.removeOnPageChangeListener(it) }
    }

    override fun clearOnPageChangeListeners() {
        super.clearOnPageChangeListeners()
        wrappers.clear()
        super.addOnPageChangeListener(syncListener)
    }

    private inner class OnceListener(private val delegate: OnPageChangeListener) : OnPageChangeListener {
        private var lastSelected = -1

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
            delegate.onPageScrolled(position, positionOffset, positionOffsetPixels)

        override fun onPageSelected(position: Int) {
            if (invokeSelectedOnce && position == lastSelected) return
            lastSelected = position
            delegate.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) = delegate.onPageScrollStateChanged(state)
    }

    companion object {
        /** Links the pagers both ways: each one then follows the other's page. */
        @JvmStatic
        fun link(first: SyncedViewPager, second: SyncedViewPager) {
            if (second !in first.linked) first.linked += second
            if (first !in second.linked) second.linked += first
        }
    }
}
