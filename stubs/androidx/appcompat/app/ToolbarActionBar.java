// Stand-in for the toolbar-backed action bar of androidx.appcompat.app (AndroidX appcompat, served only as an AAR).
package androidx.appcompat.app;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

/** An {@link ActionBar} that shows itself in a Toolbar; the up button calls back the activity. */
final class ToolbarActionBar extends ActionBar {
    private final Toolbar toolbar;
    private final Runnable onUp;
    private int options = DISPLAY_SHOW_TITLE | DISPLAY_SHOW_HOME;
    private CharSequence title;
    private boolean titleSet;
    private Drawable upIndicator;
    private View customView;

    ToolbarActionBar(Toolbar toolbar, CharSequence initialTitle, Runnable onUp) {
        this.toolbar = toolbar;
        this.onUp = onUp;
        CharSequence current = toolbar.getTitle();
        // As AppCompat's toolbar wrapper: a title the screen gave the toolbar, even an empty one, stays
        // in place of the activity's title.
        this.titleSet = current != null;
        this.title = titleSet ? current : initialTitle;
        toolbar.setTitle(title);
        // As AppCompat's toolbar wrapper: set once, so a listener the screen sets afterwards stays.
        toolbar.setNavigationOnClickListener(v -> onUp.run());
    }

    @Override
    public void setTitle(CharSequence title) {
        titleSet = true;
        this.title = title;
        if ((options & DISPLAY_SHOW_TITLE) != 0) toolbar.setTitle(title);
    }

    @Override
    public void setTitle(int resId) {
        setTitle(toolbar.getContext().getText(resId));
    }

    /** The activity's title, shown while the screen has set no title of its own. */
    void setWindowTitle(CharSequence windowTitle) {
        if (titleSet) return;
        this.title = windowTitle;
        if ((options & DISPLAY_SHOW_TITLE) != 0) toolbar.setTitle(windowTitle);
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        toolbar.setSubtitle(subtitle);
    }

    @Override
    public void setSubtitle(int resId) {
        toolbar.setSubtitle(resId);
    }

    @Override
    public CharSequence getSubtitle() {
        return toolbar.getSubtitle();
    }

    @Override
    public void setDisplayOptions(int newOptions, int mask) {
        int old = options;
        options = (old & ~mask) | (newOptions & mask);
        int changed = old ^ options;
        if ((changed & DISPLAY_SHOW_TITLE) != 0) {
            toolbar.setTitle((options & DISPLAY_SHOW_TITLE) != 0 ? title : null);
        }
        if ((changed & DISPLAY_HOME_AS_UP) != 0) updateNavigation();
        if ((changed & DISPLAY_SHOW_CUSTOM) != 0 && customView != null) {
            customView.setVisibility((options & DISPLAY_SHOW_CUSTOM) != 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getDisplayOptions() {
        return options;
    }

    private Drawable defaultUpIndicator() {
        TypedArray a = toolbar.getContext().obtainStyledAttributes(new int[] {android.R.attr.homeAsUpIndicator});
        try {
            return a.getDrawable(0);
        } finally {
            a.recycle();
        }
    }

    private void updateNavigation() {
        if ((options & DISPLAY_HOME_AS_UP) != 0) {
            if (toolbar.getNavigationIcon() == null || upIndicator != null) {
                toolbar.setNavigationIcon(upIndicator != null ? upIndicator : defaultUpIndicator());
            }
        } else {
            toolbar.setNavigationIcon(null);
        }
    }

    @Override
    public void setHomeAsUpIndicator(Drawable indicator) {
        upIndicator = indicator;
        if ((options & DISPLAY_HOME_AS_UP) != 0) toolbar.setNavigationIcon(indicator != null ? indicator : defaultUpIndicator());
    }

    @Override
    public void setHomeAsUpIndicator(int resId) {
        setHomeAsUpIndicator(resId == 0 ? null : toolbar.getContext().getDrawable(resId));
    }

    @Override
    public void setHomeActionContentDescription(CharSequence description) {
        toolbar.setNavigationContentDescription(description);
    }

    @Override
    public void setHomeActionContentDescription(int resId) {
        toolbar.setNavigationContentDescription(resId);
    }

    @Override
    public void setCustomView(View view) {
        if (customView != null) toolbar.removeView(customView);
        customView = view;
        if (view != null) toolbar.addView(view);
    }

    @Override
    public View getCustomView() {
        return customView;
    }

    @Override
    public void setBackgroundDrawable(Drawable d) {
        toolbar.setBackground(d);
    }

    @Override
    public void setElevation(float elevation) {
        toolbar.setElevation(elevation);
    }

    @Override
    public void show() {
        toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        toolbar.setVisibility(View.GONE);
    }

    @Override
    public boolean isShowing() {
        return toolbar.getVisibility() == View.VISIBLE;
    }

    @Override
    public int getHeight() {
        return toolbar.getHeight();
    }

    @Override
    public android.content.Context getThemedContext() {
        return toolbar.getContext();
    }
}
