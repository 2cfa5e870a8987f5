// Stand-in for com.google.android.material.appbar.CollapsingToolbarLayout (Material Components, served only
// as an AAR). A FrameLayout that keeps the title, title colours and status bar scrim it is given; the title
// is also its content description, so a reader of the screen finds it.
package com.google.android.material.appbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CollapsingToolbarLayout extends FrameLayout {

    private CharSequence title;
    private ColorStateList expandedTitleColor;
    private ColorStateList collapsedTitleColor;
    private Drawable statusBarScrim;
    private long scrimAnimationDuration = 600;
    private int scrimVisibleHeightTrigger = -1;

    public CollapsingToolbarLayout(Context context) {
        this(context, null);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        setContentDescription(title);
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setExpandedTitleColor(int color) {
        expandedTitleColor = ColorStateList.valueOf(color);
    }

    public void setCollapsedTitleTextColor(int color) {
        collapsedTitleColor = ColorStateList.valueOf(color);
    }

    public void setStatusBarScrim(Drawable drawable) {
        statusBarScrim = drawable;
        invalidate();
    }

    public Drawable getStatusBarScrim() {
        return statusBarScrim;
    }

    public void setStatusBarScrimColor(int color) {
        setStatusBarScrim(new ColorDrawable(color));
    }

    public void setStatusBarScrimResource(int resId) {
        setStatusBarScrim(getContext().getDrawable(resId));
    }

    public long getScrimAnimationDuration() {
        return scrimAnimationDuration;
    }

    public void setScrimVisibleHeightTrigger(int height) {
        scrimVisibleHeightTrigger = height;
    }

    /** The visible height under which the scrims show: as set, or by default twice the minimum height. */
    public int getScrimVisibleHeightTrigger() {
        return scrimVisibleHeightTrigger >= 0 ? scrimVisibleHeightTrigger : getMinimumHeight() * 2;
    }
}
