/*
 * Verifies a progress layout containing an animation view, an error ImageView and a loader view,
 * and keeps the FrameLayout root together with the loader. Lookups run in that order, and the
 * first missing child aborts with a NullPointerException carrying its resource name.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import binding.ViewBindingFinder;

import g8.a;

import ru.melrano.mobile.feature.efs.selfemployed.impl.R;
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.presentation.loader.SempLottieProgressView;

public final class EfsSempWf2ProgressBinding implements a {

    public final FrameLayout rootView;

    /**
     * The child found under R.id.progressLoader; on a binding returned by bind it is never null.
     */
    public final View progressLoader;

    /**
     * Takes the loader first and the root second, the order bind passes them.
     */
    public EfsSempWf2ProgressBinding(
                    final View progressLoader,
                    final FrameLayout rootView
    ) {
        this.rootView = rootView;
        this.progressLoader = progressLoader;
    }

    public static EfsSempWf2ProgressBinding bind(final View view) {
            final int lottieTick_animationId = R.id.lottieTick_animation;
            // The animation view must be a SempLottieProgressView or this cast throws; it is
            // checked but not stored.
            final SempLottieProgressView lottieTickAnimation = (SempLottieProgressView)ViewBindingFinder.findChildViewById(lottieTick_animationId, view);
            if (lottieTickAnimation == null) {

                final String missingId = view.getResources().getResourceName(lottieTick_animationId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            final int progressErrorId = R.id.progressError;
            final ImageView progressError = (ImageView)ViewBindingFinder.findChildViewById(progressErrorId, view);
            if (progressError == null) {

                final String missingId = view.getResources().getResourceName(progressErrorId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            final int progressLoaderId = R.id.progressLoader;
            // No cast is applied, so any view type under this id is accepted.
            final View progressLoader = ViewBindingFinder.findChildViewById(progressLoaderId, view);
            if (progressLoader == null) {

                final String missingId = view.getResources().getResourceName(progressLoaderId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }


            final FrameLayout rootLayout = (FrameLayout)view;


            return new EfsSempWf2ProgressBinding(
                     progressLoader,
                     rootLayout);
    }

    public final View getRoot() {
        return rootView;
    }
}
