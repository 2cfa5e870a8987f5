/*
 * Binds a loading screen that keeps only its FrameLayout root. bind() first checks that the
 * animation view is present among the root's children and throws a NullPointerException naming the
 * missing id if it is not. No child view reference is stored.
 */
package ru.melrano.mobile.feature.efs.qrquickpaymentssystem.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import g8.a;

import ru.melrano.mobile.core.lottie.animations.view.SbolLottieAnimationView;
import ru.melrano.mobile.feature.efs.qrquickpaymentssystem.impl.R;

import viewlookup.ViewFinder;

public final class ZaldeVanLoadingFragmentBinding implements a {
    @NonNull
    public final FrameLayout root;

    public ZaldeVanLoadingFragmentBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ZaldeVanLoadingFragmentBinding bind(@NonNull View rootView) {
        int id = R.id.animation_view;
        // The looked-up view is only tested for null and never stored on the binding.
        SbolLottieAnimationView spinner = ViewFinder.findChildView(R.id.animation_view, rootView);
        if (spinner == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a FrameLayout, or this cast throws ClassCastException.
        return new ZaldeVanLoadingFragmentBinding((FrameLayout) rootView);
    }

}
