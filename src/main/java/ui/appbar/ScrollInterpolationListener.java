/*
 * Turns the app bar's vertical offset into an expansion progress between 0 and 1, eases it with
 * the DecelerateInterpolator and reports it to the fragment on every offset change.
 */
package ui.appbar;

import Ii.i;

import android.view.animation.DecelerateInterpolator;

import com.google.android.material.appbar.AppBarLayout;

import ru.melrano.mobile.feature.efs.notifications.impl.databinding.FragmentCollapsingWorkflowScreenBinding;
import ru.melrano.mobile.feature.efs.notifications.impl.presentations.wf2.GovernmentCollapsingWorkflowFragment;

/**
 * Слушает события скроллинга, вычисляет прогресс прокрутки и передаёт его во Fragment.
 */
public final class ScrollInterpolationListener implements AppBarLayout.OnOffsetChangedListener {

    public final FragmentCollapsingWorkflowScreenBinding binding;
    public final DecelerateInterpolator interpolator;
    public final GovernmentCollapsingWorkflowFragment fragment;

    public ScrollInterpolationListener(
            FragmentCollapsingWorkflowScreenBinding binding,
            DecelerateInterpolator interpolator,
            GovernmentCollapsingWorkflowFragment fragment
    ) {
        this.binding = binding;
        this.interpolator = interpolator;
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The range is read from the bound app bar, not from the appBarLayout argument.
        final int totalScrollRange = this.binding.appBarLayout.getTotalScrollRange();
        float progress = 0.0f;

        // A range of 0 would divide by zero, so in that case the progress stays 0.
        if (totalScrollRange > 0) {
            // The offset runs from 0 when expanded to minus the range when collapsed; with range
            // 200 and offset -50 this gives 150 / 200 = 0.75, so 1 means fully expanded and 0
            // fully collapsed.
            final float rawProgress = (float) (verticalOffset + totalScrollRange) / totalScrollRange;
            final float interpolated = this.interpolator.getInterpolation(rawProgress);
            // ограничение значения диапазоном [0, 1]
            progress = i.f(interpolated, 0.0f, 1.0f);
        }

        this.fragment.onScrollProgressChanged(progress);
    }
}
