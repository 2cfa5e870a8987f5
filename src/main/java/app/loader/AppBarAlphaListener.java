package app.loader;

import android.view.animation.DecelerateInterpolator;

import com.google.android.material.appbar.AppBarLayout;

import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.onboarding.EnableFullTariffMBPromoActivity;

/**
 * Слушатель смещения AppBarLayout
 * для изменения прозрачности view в тулбаре
 *
 * @see EnableFullTariffMBPromoActivity
 */
public final class AppBarAlphaListener implements AppBarLayout.OnOffsetChangedListener {

    public final DecelerateInterpolator interpolator;
    public final EnableFullTariffMBPromoActivity activity;

    public AppBarAlphaListener(
        DecelerateInterpolator interpolator,
        EnableFullTariffMBPromoActivity activity
    ) {
        this.interpolator = interpolator;
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        float alpha = 0.0f;

        // A zero scroll range would divide by zero, so alpha stays 0 in that case.
        if (totalScrollRange > 0) {
            // The ratio is 0 at offset 0 and 1 at offset -totalScrollRange, before interpolation.
            alpha = interpolator.getInterpolation(-offset / (float) totalScrollRange);
            alpha = Ii.i.f(alpha, 0.0f, 1.0f);
        }

        // view проявляется только во второй половине сворачивания
        alpha = alpha <= 0.5f ? 0 : 2 * alpha - 1;

        EnableFullTariffMBPromoActivity.LaunchHelper launchHelper = EnableFullTariffMBPromoActivity.launchHelper;
        // After the remap, 0.75 becomes 0.5, 1 stays 1, and anything up to 0.5 becomes 0.
        activity.getBinding().collapsedTitle.setAlpha(alpha);
    }
}
