// Stand-in for androidx.appcompat.app.ActionBar (AndroidX appcompat, served only as an AAR).
package androidx.appcompat.app;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The activity's bar. With setSupportActionBar it drives the given Toolbar: title, subtitle, the
 * up button (navigation icon) and visibility.
 */
public abstract class ActionBar {
    public static final int DISPLAY_HOME_AS_UP = 4;
    public static final int DISPLAY_SHOW_HOME = 2;
    public static final int DISPLAY_SHOW_TITLE = 8;
    public static final int DISPLAY_SHOW_CUSTOM = 16;

    public abstract void setTitle(CharSequence title);

    public abstract void setTitle(int resId);

    public abstract CharSequence getTitle();

    /** The title from a string resource. */
    public void setTitleResource(int resId) {
        setTitle(resId);
    }

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setSubtitle(int resId);

    public abstract CharSequence getSubtitle();

    public abstract void setDisplayOptions(int options, int mask);

    public abstract int getDisplayOptions();

    public void setDisplayOptions(int options) {
        setDisplayOptions(options, -1);
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        setDisplayOptions(showHomeAsUp ? DISPLAY_HOME_AS_UP : 0, DISPLAY_HOME_AS_UP);
    }

    public void setDisplayShowHomeEnabled(boolean showHome) {
        setDisplayOptions(showHome ? DISPLAY_SHOW_HOME : 0, DISPLAY_SHOW_HOME);
    }

    public void setDisplayShowTitleEnabled(boolean showTitle) {
        setDisplayOptions(showTitle ? DISPLAY_SHOW_TITLE : 0, DISPLAY_SHOW_TITLE);
    }

    public void setDisplayShowCustomEnabled(boolean showCustom) {
        setDisplayOptions(showCustom ? DISPLAY_SHOW_CUSTOM : 0, DISPLAY_SHOW_CUSTOM);
    }

    public void setHomeButtonEnabled(boolean enabled) {
    }

    public abstract void setHomeAsUpIndicator(Drawable indicator);

    public abstract void setHomeAsUpIndicator(int resId);

    public abstract void setHomeActionContentDescription(CharSequence description);

    public void setHomeActionContentDescription(int resId) {
    }

    public abstract void setCustomView(View view);

    public abstract View getCustomView();

    public abstract void setBackgroundDrawable(Drawable d);

    public void setElevation(float elevation) {
    }

    public abstract void show();

    public abstract void hide();

    public abstract boolean isShowing();

    public abstract int getHeight();

    /** The context to inflate or tint the bar's own views with (the bar's themed context). */
    public abstract android.content.Context getThemedContext();
}
