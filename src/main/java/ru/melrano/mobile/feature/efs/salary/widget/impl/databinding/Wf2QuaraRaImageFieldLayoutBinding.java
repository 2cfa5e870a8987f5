/*
 * Confirms that an image field layout holds two text views and an image view, then wraps the
 * ConstraintLayout root.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBindingFinder;

import g8.a;

public final class Wf2QuaraRaImageFieldLayoutBinding implements a {
    public final ConstraintLayout rootView;

    public Wf2QuaraRaImageFieldLayoutBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static Wf2QuaraRaImageFieldLayoutBinding bind(View view) {
        // id is updated before each lookup, so on failure it names the first absent child; for
        // example, both texts present but no image gives 2131431114. Found children are discarded,
        // and callers look them up again from the root.
        int id = 2131431097;
        if (((TextView) ViewBindingFinder.findChildViewById(2131431097, view)) != null) {
            id = 2131431098;
            if (((TextView) ViewBindingFinder.findChildViewById(2131431098, view)) != null) {
                id = 2131431114;
                if (((ImageView) ViewBindingFinder.findChildViewById(2131431114, view)) != null) {
                    return new Wf2QuaraRaImageFieldLayoutBinding((ConstraintLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final View getRoot() {
        return this.rootView;
    }
}
