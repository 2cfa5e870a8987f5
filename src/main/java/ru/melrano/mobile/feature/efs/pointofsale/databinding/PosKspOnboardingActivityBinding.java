/*
 * View binding for an onboarding screen rooted in a ConstraintLayout. bind checks five children in
 * order: app bar, button, frame, toolbar and info. It throws NullPointerException naming the first
 * one missing. It keeps the button and toolbar and binds the info child through
 * PosKspInfoFragmentBinding, so that nested binding's own check also runs.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import binding.ViewBindingFinder;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import ru.melrano.mobile.feature.efs.pointofsale.R;

public final class PosKspOnboardingActivityBinding implements ViewBinding {
    public final Button button;
    public final PosKspInfoFragmentBinding infoBinding;

    public final ConstraintLayout rootView;
    public final Toolbar toolbar;

    public PosKspOnboardingActivityBinding(ConstraintLayout constraintLayout, Button button, Toolbar toolbar, PosKspInfoFragmentBinding posKspInfoFragmentBinding) {
        this.rootView = constraintLayout;
        this.button = button;
        this.toolbar = toolbar;
        this.infoBinding = posKspInfoFragmentBinding;
    }

    public static PosKspOnboardingActivityBinding bind(View view) {
        // The app bar and frame are checked but not stored.
        int i13 = R.id.appbar;
        if (((AppBarLayout) ViewBindingFinder.find(R.id.appbar, view)) != null) {
            i13 = R.id.button;
            Button button = (Button) ViewBindingFinder.find(R.id.button, view);
            if (button != null) {
                i13 = R.id.frame;
                if (((FrameLayout) ViewBindingFinder.find(R.id.frame, view)) != null) {
                    i13 = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindingFinder.find(R.id.toolbar, view);
                    if (toolbar != null) {
                        i13 = R.id.info;
                        View infoView = ViewBindingFinder.find(R.id.info, view);
                        if (infoView != null) {
                            // The nested bind can itself throw, naming image_view, when the info
                            // child exists but lacks its image. That happens only after all five
                            // outer checks pass.
                            return new PosKspOnboardingActivityBinding((ConstraintLayout) view, button, toolbar, PosKspInfoFragmentBinding.bind(infoView));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i13)));
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
