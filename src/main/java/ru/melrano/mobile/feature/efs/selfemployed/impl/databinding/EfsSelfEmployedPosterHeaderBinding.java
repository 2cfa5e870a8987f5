/*
 * Binds a ConstraintLayout-rooted poster header that must contain an ImageView, a ShimmerLayout
 * and an overlay view. bind checks them in that order and keeps the root and the overlay.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import binding.ViewBindingFinder;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class EfsSelfEmployedPosterHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * The overlay is the only child kept, held as a plain View.
     */
    public final View headerOverlay;

    public EfsSelfEmployedPosterHeaderBinding(ConstraintLayout rootView, View headerOverlay) {
        this.rootView = rootView;
        this.headerOverlay = headerOverlay;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static EfsSelfEmployedPosterHeaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = 2131431058;
            ImageView poster = (ImageView) ViewBindingFinder.findChildView(2131431058, rootView);
            if (poster == null) {
                break missingId;
            }
            id = 2131434396;
            ShimmerLayout shimmerPoster = (ShimmerLayout) ViewBindingFinder.findChildView(2131434396, rootView);
            if (shimmerPoster == null) {
                break missingId;
            }
            id = 2131434416;
            // Any View type is accepted here, so this lookup can fail only through absence, not
            // type.
            View headerOverlay = ViewBindingFinder.findChildView(2131434416, rootView);
            if (headerOverlay == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. A root that is not a ConstraintLayout
            // throws ClassCastException.
            return new EfsSelfEmployedPosterHeaderBinding((ConstraintLayout) rootView, headerOverlay);
        }
        // id holds the first missing view's id; for example, if the shimmer is absent, the message
        // names the resource for 2131434396.
        var missingId0 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId0));
    }
}
