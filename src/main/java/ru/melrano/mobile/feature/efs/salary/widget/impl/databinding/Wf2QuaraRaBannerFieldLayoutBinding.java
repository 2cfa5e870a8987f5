/*
 * Confirms that a banner field layout holds an image view and two text views under a
 * ConstraintLayout root, then wraps the root without keeping the children.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBindingFinder;

import g8.a;

public final class Wf2QuaraRaBannerFieldLayoutBinding implements a {
    public final ConstraintLayout rootView;

    public Wf2QuaraRaBannerFieldLayoutBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static Wf2QuaraRaBannerFieldLayoutBinding bind(View view) {
        // id follows each lookup so the exception names the first missing child; for example, a
        // missing second text view reports 2131428036. A root that is not a ConstraintLayout
        // throws ClassCastException only after all three children are found.
        int id = 2131428035;
        if (((ImageView) ViewBindingFinder.findChildViewById(2131428035, view)) != null) {
            id = 2131428036;
            if (((TextView) ViewBindingFinder.findChildViewById(2131428036, view)) != null) {
                id = 2131428037;
                if (((TextView) ViewBindingFinder.findChildViewById(2131428037, view)) != null) {
                    return new Wf2QuaraRaBannerFieldLayoutBinding((ConstraintLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final View getRoot() {
        return this.rootView;
    }
}
