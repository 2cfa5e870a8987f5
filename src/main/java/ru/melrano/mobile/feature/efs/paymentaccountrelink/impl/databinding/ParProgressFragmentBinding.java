/*
 * Binds a progress-screen layout: bind checks that the root view holds a progressBar child and a
 * progressView child, then wraps the root together with progressView. The root must be a
 * FrameLayout for the cast to succeed.
 */
package ru.melrano.mobile.feature.efs.paymentaccountrelink.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import ru.melrano.mobile.feature.efs.paymentaccountrelink.impl.R;

import androidx.viewbinding.ViewBinding;
import binding.ViewBindingFinder;

public final class ParProgressFragmentBinding implements ViewBinding {

    public final FrameLayout progressContainer;
    public final View progressView;
    public ParProgressFragmentBinding(final View progressView, final FrameLayout progressContainer) {
        this.progressContainer = progressContainer;
        this.progressView = progressView;
    }

    public static ParProgressFragmentBinding bind(final View view) {
        // n tracks the id being checked, so the exception names whichever view was missing first.
        // Without a progressBar, n stays progressBar and progressView is never looked up.
        int n = R.id.progressBar;
        if ((ProgressBar) ViewBindingFinder.findChildViewById(R.id.progressBar, view) != null) {
            n = R.id.progressView;
            final View viewById = ViewBindingFinder.findChildViewById(R.id.progressView, view);
            if (viewById != null) {
                return new ParProgressFragmentBinding(viewById, (FrameLayout) view);
            }
        }
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final View getRoot() {
        return this.progressContainer;
    }
}
