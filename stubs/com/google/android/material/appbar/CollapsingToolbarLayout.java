// Stand-in for com.google.android.material.appbar.CollapsingToolbarLayout (Material Components, served only
// as an AAR). A FrameLayout that keeps the title, title colours and scrims it is given; the title is also
// its content description, so a reader of the screen finds it.
package com.google.android.material.appbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CollapsingToolbarLayout extends FrameLayout {

    private CharSequence title;
    private boolean titleEnabled = true;
    private ColorStateList expandedTitleColor;
    private ColorStateList collapsedTitleColor;
    private Drawable contentScrim;
    private Drawable statusBarScrim;
    private long scrimAnimationDuration = 600;
    private int scrimVisibleHeightTrigger = -1;
    private boolean scrimsShown;
    private int expandedTitleGravity;
    private int collapsedTitleGravity;
    private int maxLines = 1;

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
        if (titleEnabled) {
            setContentDescription(title);
        }
    }

    public CharSequence getTitle() {
        return titleEnabled ? title : null;
    }

    public void setTitleEnabled(boolean enabled) {
        titleEnabled = enabled;
        setContentDescription(enabled ? title : null);
    }

    public boolean isTitleEnabled() {
        return titleEnabled;
    }

    public void setExpandedTitleColor(int color) {
        expandedTitleColor = ColorStateList.valueOf(color);
    }

    public void setExpandedTitleTextColor(ColorStateList colors) {
        expandedTitleColor = colors;
    }

    public ColorStateList getExpandedTitleTextColor() {
        return expandedTitleColor;
    }

    public void setCollapsedTitleTextColor(int color) {
        collapsedTitleColor = ColorStateList.valueOf(color);
    }

    public void setCollapsedTitleTextColor(ColorStateList colors) {
        collapsedTitleColor = colors;
    }

    public ColorStateList getCollapsedTitleTextColor() {
        return collapsedTitleColor;
    }

    public void setExpandedTitleGravity(int gravity) {
        expandedTitleGravity = gravity;
    }

    public int getExpandedTitleGravity() {
        return expandedTitleGravity;
    }

    public void setCollapsedTitleGravity(int gravity) {
        collapsedTitleGravity = gravity;
    }

    public int getCollapsedTitleGravity() {
        return collapsedTitleGravity;
    }

    public void setExpandedTitleTextAppearance(int resId) {
    }

    public void setCollapsedTitleTextAppearance(int resId) {
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public void setContentScrim(Drawable drawable) {
        contentScrim = drawable;
    }

    public Drawable getContentScrim() {
        return contentScrim;
    }

    public void setContentScrimColor(int color) {
        setContentScrim(new ColorDrawable(color));
    }

    public void setContentScrimResource(int resId) {
        setContentScrim(getContext().getDrawable(resId));
    }

    public void setStatusBarScrim(Drawable drawable) {
        statusBarScrim = drawable;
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

    public void setScrimsShown(boolean shown) {
        setScrimsShown(shown, false);
    }

    public void setScrimsShown(boolean shown, boolean animate) {
        scrimsShown = shown;
    }

    public boolean isScrimsShown() {
        return scrimsShown;
    }

    public void setScrimAnimationDuration(long duration) {
        scrimAnimationDuration = duration;
    }

    public long getScrimAnimationDuration() {
        return scrimAnimationDuration;
    }

    public void setScrimVisibleHeightTrigger(int height) {
        scrimVisibleHeightTrigger = height;
    }

    public int getScrimVisibleHeightTrigger() {
        return scrimVisibleHeightTrigger >= 0 ? scrimVisibleHeightTrigger : getMinimumHeight() * 2;
    }
}
