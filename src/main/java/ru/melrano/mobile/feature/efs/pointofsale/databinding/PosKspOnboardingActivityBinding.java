package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import binding.ViewBindingFinder;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Stores the button, toolbar and nested info binding. The app bar and frame layout are required
 * but not kept.
 */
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
        // Checks run in the order app bar, button, frame, toolbar, info view. i13 always names the
        // first one missing.
        int i13 = 2131427743;
        if (((AppBarLayout) ViewBindingFinder.find(2131427743, view)) != null) {
            i13 = 2131428377;
            Button button = (Button) ViewBindingFinder.find(2131428377, view);
            if (button != null) {
                i13 = 2131428406;
                if (((FrameLayout) ViewBindingFinder.find(2131428406, view)) != null) {
                    i13 = 2131435202;
                    Toolbar toolbar = (Toolbar) ViewBindingFinder.find(2131435202, view);
                    if (toolbar != null) {
                        i13 = 2131435543;
                        // Only the include's presence is checked here. Its image is checked by
                        // PosKspInfoFragmentBinding.bind, which throws its own exception.
                        View infoView = ViewBindingFinder.find(2131435543, view);
                        if (infoView != null) {
                            // The nested bind runs last, only after every outer view has been
                            // found.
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
