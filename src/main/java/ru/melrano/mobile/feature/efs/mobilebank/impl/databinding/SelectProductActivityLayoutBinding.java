/*
 * Checks that a FrameLayout-rooted activity layout contains a child under a numeric literal ID and
 * a progress bar, then wraps the root.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import g8.a;
import ru.melrano.mobile.feature.efs.mobilebank.impl.R;

public final class SelectProductActivityLayoutBinding implements a {
    public final FrameLayout rootView;

    public SelectProductActivityLayoutBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    public static SelectProductActivityLayoutBinding bind(View view) {
        // The literal ID is checked first, and i12 switches to the progress bar's ID only after
        // that check passes. The error therefore names whichever of the two is found missing
        // first.
        int i12 = 2131430657;
        if (B72.a.f(2131430657, view) != null) {
            i12 = R.id.progress_bar;
            if (((ProgressBar) B72.a.f(R.id.progress_bar, view)) != null) {
                return new SelectProductActivityLayoutBinding((FrameLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i12)));
    }

    public final View getRoot() {
        return this.rootView;
    }
}
