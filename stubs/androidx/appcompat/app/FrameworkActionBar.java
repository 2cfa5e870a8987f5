// Stand-in for the window-decor action bar of androidx.appcompat.app (AndroidX appcompat, served only as an AAR).
package androidx.appcompat.app;

import android.graphics.drawable.Drawable;
import android.view.View;

/** An {@link ActionBar} over the platform action bar of the activity's window (themes with an action bar). */
final class FrameworkActionBar extends ActionBar {
    private final android.app.ActionBar bar;

    FrameworkActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    @Override
    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    @Override
    public void setTitle(int resId) {
        bar.setTitle(resId);
    }

    @Override
    public CharSequence getTitle() {
        return bar.getTitle();
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        bar.setSubtitle(subtitle);
    }

    @Override
    public void setSubtitle(int resId) {
        bar.setSubtitle(resId);
    }

    @Override
    public CharSequence getSubtitle() {
        return bar.getSubtitle();
    }

    @Override
    public void setDisplayOptions(int options, int mask) {
        bar.setDisplayOptions(options, mask);
    }

    @Override
    public int getDisplayOptions() {
        return bar.getDisplayOptions();
    }

    @Override
    public void setHomeButtonEnabled(boolean enabled) {
        bar.setHomeButtonEnabled(enabled);
    }

    @Override
    public void setHomeAsUpIndicator(Drawable indicator) {
        bar.setHomeAsUpIndicator(indicator);
    }

    @Override
    public void setHomeAsUpIndicator(int resId) {
        bar.setHomeAsUpIndicator(resId);
    }

    @Override
    public void setHomeActionContentDescription(CharSequence description) {
        bar.setHomeActionContentDescription(description);
    }

    @Override
    public void setHomeActionContentDescription(int resId) {
        bar.setHomeActionContentDescription(resId);
    }

    @Override
    public void setCustomView(View view) {
        bar.setCustomView(view);
    }

    @Override
    public View getCustomView() {
        return bar.getCustomView();
    }

    @Override
    public void setBackgroundDrawable(Drawable d) {
        bar.setBackgroundDrawable(d);
    }

    @Override
    public void setElevation(float elevation) {
        bar.setElevation(elevation);
    }

    @Override
    public void show() {
        bar.show();
    }

    @Override
    public void hide() {
        bar.hide();
    }

    @Override
    public boolean isShowing() {
        return bar.isShowing();
    }

    @Override
    public int getHeight() {
        return bar.getHeight();
    }

    @Override
    public android.content.Context getThemedContext() {
        return bar.getThemedContext();
    }
}
