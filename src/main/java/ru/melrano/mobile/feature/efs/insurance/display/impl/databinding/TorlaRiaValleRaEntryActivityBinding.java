/*
 * Binds an entry activity layout rooted in a ConstraintLayout that must contain an app bar, a
 * progress bar and a Toolbar. bind checks them in that order and keeps only the root.
 */
package ru.melrano.mobile.feature.efs.insurance.display.impl.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import ru.melrano.mobile.feature.efs.insurance.display.impl.R;

public final class TorlaRiaValleRaEntryActivityBinding implements ViewBinding {
    public final ConstraintLayout root;

    public TorlaRiaValleRaEntryActivityBinding(
            ConstraintLayout root
    ) {
        this.root = root;
    }

    /**
     * id is updated before each lookup. A null result on the progress bar, for example, reports
     * the resource name of R.id.progressBar and skips the toolbar check.
     */
    public static TorlaRiaValleRaEntryActivityBinding bind(View rootView) {
        int id = R.id.appBar;
        AppBarLayout appBar = (AppBarLayout) B72.a.f(id, rootView);
        if (appBar != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) B72.a.f(id, rootView);
            if (progressBar != null) {
                // The cast runs only after the app bar and progress bar are found. A root that is
                // not a ConstraintLayout throws ClassCastException here.
                ConstraintLayout root = (ConstraintLayout) rootView;
                id = R.id.toolbar;
                Toolbar toolbar = (Toolbar) B72.a.f(id, rootView);
                if (toolbar != null) {
                    return new TorlaRiaValleRaEntryActivityBinding(
                            root
                    );
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        rootView.getResources().getResourceName(id)
                )
        );
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
