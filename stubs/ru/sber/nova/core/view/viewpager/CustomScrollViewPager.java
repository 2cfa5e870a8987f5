// Stand-in for ru.sber.nova.core.view.viewpager.CustomScrollViewPager (Nova design system, outside library).
package ru.sber.nova.core.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** A view pager whose swiping can be switched off; pages still change from code and from tabs. */
public class CustomScrollViewPager extends ViewPager {
    private boolean scrollEventEnabled = true;

    public CustomScrollViewPager(Context context) {
        super(context);
    }

    public CustomScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getScrollEventEnabled() {
        return scrollEventEnabled;
    }

    public void setScrollEventEnabled(boolean enabled) {
        scrollEventEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return scrollEventEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scrollEventEnabled && super.onTouchEvent(event);
    }
}
