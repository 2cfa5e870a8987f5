// Stand-in for com.google.android.material.tabs.TabLayout (Material Components, served only as an AAR).
// A horizontal strip of tab views (each showing its tab's text); tapping a tab or select()
// makes a tab the selected one and tells the tab-selected listeners. setupWithViewPager builds the tabs
// from a ViewPager's adapter titles and keeps pager and tabs in step.
package com.google.android.material.tabs;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs show only their text and no selected-tab indicator is drawn, unlike Material, whose
 * TabLayout draws and animates an indicator under the selected tab.
 */
public class TabLayout extends HorizontalScrollView {

    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<BaseOnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selectedTab;
    private int tabMode = MODE_FIXED;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private DataSetObserver pagerObserver;
    private ViewPager.OnPageChangeListener pageListener;
    private OnTabSelectedListener pagerTabListener;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        super.addView(strip, -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        Tab tab = new Tab();
        tab.parent = this;
        tab.view = new TabView(getContext(), tab);
        return tab;
    }

    public void addTab(Tab tab) {
        addTab(tab, tabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        addTab(tab, tabs.size(), setSelected);
    }

    public void addTab(Tab tab, int position, boolean setSelected) {
        if (tab.parent != this) {
            throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        }
        tabs.add(position, tab);
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).position = i;
        }
        strip.addView(tab.view, position, tabViewParams());
        if (setSelected) {
            tab.select();
        }
    }

    private LinearLayout.LayoutParams tabViewParams() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        if (tabMode == MODE_FIXED) {
            lp.width = 0;
            lp.weight = 1f;
        }
        return lp;
    }

    public void removeAllTabs() {
        for (Tab tab : tabs) {
            tab.position = Tab.INVALID_POSITION;
        }
        tabs.clear();
        strip.removeAllViews();
        selectedTab = null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getSelectedTabPosition() {
        return selectedTab == null ? -1 : selectedTab.getPosition();
    }

    public void selectTab(Tab tab) {
        selectTab(tab, true);
    }

    /**
     * updateIndicator is ignored and the strip is not scrolled to the chosen tab, unlike Material,
     * which moves its indicator and scrolls the tab into view.
     */
    public void selectTab(Tab tab, boolean updateIndicator) {
        Tab previous = selectedTab;
        List<BaseOnTabSelectedListener> snapshot = new ArrayList<>(listeners);
        if (previous == tab) {
            if (previous != null) {
                for (BaseOnTabSelectedListener listener : snapshot) {
                    listener.onTabReselected(tab);
                }
            }
            return;
        }
        selectedTab = tab;
        for (Tab each : tabs) {
            each.view.setSelected(each == tab);
        }
        if (previous != null) {
            for (BaseOnTabSelectedListener listener : snapshot) {
                listener.onTabUnselected(previous);
            }
        }
        if (tab != null) {
            for (BaseOnTabSelectedListener listener : snapshot) {
                listener.onTabSelected(tab);
            }
        }
    }

    public void addOnTabSelectedListener(BaseOnTabSelectedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        addOnTabSelectedListener((BaseOnTabSelectedListener) listener);
    }

    public void removeOnTabSelectedListener(BaseOnTabSelectedListener listener) {
        listeners.remove(listener);
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        removeOnTabSelectedListener((BaseOnTabSelectedListener) listener);
    }

    public int getTabMode() {
        return tabMode;
    }

    public void setTabMode(int mode) {
        tabMode = mode;
        relayoutTabs();
    }

    private void relayoutTabs() {
        for (Tab tab : tabs) {
            tab.view.setLayoutParams(tabViewParams());
        }
        requestLayout();
    }

    public void setupWithViewPager(ViewPager viewPager) {
        setupWithViewPager(viewPager, true);
    }

    public void setupWithViewPager(ViewPager viewPager, boolean autoRefresh) {
        if (this.viewPager != null) {
            if (pageListener != null) {
                this.viewPager.removeOnPageChangeListener(pageListener);
            }
            if (pagerAdapter != null && pagerObserver != null) {
                pagerAdapter.unregisterDataSetObserver(pagerObserver);
            }
        }
        if (pagerTabListener != null) {
            removeOnTabSelectedListener(pagerTabListener);
            pagerTabListener = null;
        }
        this.viewPager = viewPager;
        pagerAdapter = null;
        if (viewPager == null) {
            removeAllTabs();
            return;
        }
        // Only page selection reaches the tabs; scrolling between pages moves nothing, unlike
        // Material's page listener, which also follows onPageScrolled.
        pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (getSelectedTabPosition() != position && position < getTabCount()) {
                    selectTab(getTabAt(position));
                }
            }
        };
        viewPager.addOnPageChangeListener(pageListener);
        pagerTabListener = new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                TabLayout.this.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        };
        addOnTabSelectedListener(pagerTabListener);
        pagerAdapter = viewPager.getAdapter();
        // An adapter set on the pager later is not picked up, unlike Material, which with
        // autoRefresh also listens for adapter changes on the ViewPager and rebuilds the tabs.
        if (pagerAdapter != null && autoRefresh) {
            pagerObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    populateFromPagerAdapter();
                }
            };
            pagerAdapter.registerDataSetObserver(pagerObserver);
        }
        populateFromPagerAdapter();
    }

    private void populateFromPagerAdapter() {
        removeAllTabs();
        if (pagerAdapter == null) {
            return;
        }
        int count = pagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            addTab(newTab().setText(pagerAdapter.getPageTitle(i)), false);
        }
        if (count > 0) {
            int current = viewPager == null ? 0 : Math.min(viewPager.getCurrentItem(), count - 1);
            selectTab(getTabAt(current));
        }
    }

    /** One tab: its text, shown by its TabView in the strip. */
    public static class Tab {
        public static final int INVALID_POSITION = -1;

        TabLayout parent;
        TabView view;
        int position = INVALID_POSITION;
        private CharSequence text;

        public Tab setText(CharSequence text) {
            this.text = text;
            update();
            return this;
        }

        public Tab setText(int resId) {
            return setText(parent.getResources().getText(resId));
        }

        public CharSequence getText() {
            return text;
        }

        public int getPosition() {
            return position;
        }

        public TabView getView() {
            return view;
        }

        public void select() {
            if (parent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            parent.selectTab(this);
        }

        public boolean isSelected() {
            return parent != null && parent.getSelectedTabPosition() == position && position != INVALID_POSITION;
        }

        private void update() {
            if (view != null) {
                view.update();
            }
        }
    }

    /** The view of one tab: its text; a tap selects the tab. */
    public static final class TabView extends LinearLayout {
        private final Tab tab;
        final TextView textView;

        TabView(Context context, Tab tab) {
            super(context);
            this.tab = tab;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            setClickable(true);
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            addView(textView);
            setOnClickListener(v -> tab.select());
            update();
        }

        void update() {
            textView.setText(tab.getText());
        }
    }

    public interface BaseOnTabSelectedListener<T extends Tab> {
        void onTabSelected(T tab);

        void onTabUnselected(T tab);

        void onTabReselected(T tab);
    }

    public interface OnTabSelectedListener extends BaseOnTabSelectedListener<Tab> {
    }
}
