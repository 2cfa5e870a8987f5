/*
 * Checks that a status layout holds a ProgressBar under R.id.progressBar and wraps the FrameLayout
 * root; the progress bar is verified but not stored.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import binding.ViewBindingFinder;

import g8.a;

import ru.melrano.mobile.feature.efs.selfemployed.impl.R;

public final class EfsSempStatusBinding implements a {

    public final FrameLayout rootView;

    public EfsSempStatusBinding(final FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static EfsSempStatusBinding bind(final View view) {
            final int progressBarId = R.id.progressBar;
            // A missing progress bar ends binding with a NullPointerException carrying the id's
            // resource name; a non-ProgressBar view fails at this cast.
            final ProgressBar progressBar = (ProgressBar)ViewBindingFinder.findChildViewById(progressBarId, view);
            if (progressBar == null) {

                final String missingId = view.getResources().getResourceName(progressBarId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }


            final FrameLayout rootLayout = (FrameLayout)view;


            return new EfsSempStatusBinding(rootLayout);
    }

    public final View getRoot() {
        return rootView;
    }
}
