// Stand-in for the pager adapter type that the indicators of the Nova design system
// (ru.sber.nova.core.view.viewpager.indicator, outside library) follow.
package ru.sber.nova.core.view.viewpager.indicator;

/** What an indicator needs from a pager: its page count, its current page and page-selected calls. */
public interface CustomViewPagerAdapter {
    int getCount();

    int getCurrentItem();

    /** The listener is called with the new position whenever another page is selected. */
    void addOnPageSelectedListener(OnPageSelectedListener listener);

    /** Told of the newly selected page. */
    interface OnPageSelectedListener {
        void onPageSelected(int position);
    }
}
