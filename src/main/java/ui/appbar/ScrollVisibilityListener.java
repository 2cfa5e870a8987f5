/*
 * Shows the footer only while the app bar is fully collapsed and hides it otherwise, on each
 * offset change.
 */
package ui.appbar;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import ru.melrano.mobile.feature.efs.notifications.impl.databinding.FragmentCollapsingWorkflowScreenBinding;

/**
 * Слушает события скроллинга для управления видимостью футера.
 */
public final class ScrollVisibilityListener implements AppBarLayout.OnOffsetChangedListener {

    public final FragmentCollapsingWorkflowScreenBinding binding;

    public ScrollVisibilityListener(FragmentCollapsingWorkflowScreenBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        final int absOffset = Math.abs(verticalOffset);
        final int totalScrollRange = this.binding.appBarLayout.getTotalScrollRange();

        final View footer = this.binding.footerLayout;
        // With range 200, offset -200 shows the footer and -199 hides it; a range of 0 makes this
        // true for any offset, so the footer then always shows.
        if (absOffset >= totalScrollRange) {
            footer.setVisibility(View.VISIBLE);
        } else {
            footer.setVisibility(View.GONE);
        }
    }
}
