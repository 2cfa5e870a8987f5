/*
 * Binds a loading screen whose root is a FrameLayout and whose children include an animation view
 * and a progress bar. bind() looks up each required child in turn; the first one missing is turned
 * into its resource name for a NullPointerException message. The animation view must be present,
 * but only the progress bar and the root are kept.
 */
package ru.melrano.mobile.feature.efs.qrquickpaymentssystem.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import g8.a;

import ru.melrano.mobile.core.lottie.animations.view.SbolLottieAnimationView;
import ru.melrano.mobile.feature.efs.qrquickpaymentssystem.impl.R;

import viewlookup.ViewFinder;

public final class FragmentZaldeVanLoadingBinding implements a {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final View progressBar;

    /**
     * Argument order is progress bar first, then root, the reverse of the field order.
     */
    public FragmentZaldeVanLoadingBinding(@NonNull View progressBar, @NonNull FrameLayout root) {
        this.root = root;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentZaldeVanLoadingBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup records its id and breaks out of this block to the throw below;
        // passing both checks returns from inside it.
        missingId:
        {
            SbolLottieAnimationView animation_view = ViewFinder.findChildView(R.id.animation_view, rootView);
            if (animation_view == null) {
                id = R.id.animation_view;
                break missingId;
            }

            View progressBar = ViewFinder.findChildView(R.id.progress_bar, rootView);
            if (progressBar == null) {
                id = R.id.progress_bar;
                break missingId;
            }

            // The cast requires the inflated root to be a FrameLayout, otherwise a
            // ClassCastException is thrown.
            return new FragmentZaldeVanLoadingBinding(progressBar, (FrameLayout) rootView);
        }
        // getResourceName gives the full name, such as "<package>:id/progress_bar", which is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
