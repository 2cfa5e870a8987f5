/*
 * Requires one text view in a text field layout and wraps the root, which must be a LinearLayout.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.ViewBindingFinder;

import g8.a;

public final class Wf2QuaraRaTextFieldLayoutBinding implements a {
    public final LinearLayout rootView;

    public Wf2QuaraRaTextFieldLayoutBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    public static Wf2QuaraRaTextFieldLayoutBinding bind(View view) {
        // With a single child, the same id is used for both the lookup and the error, so no
        // tracking variable is needed.
        if (((TextView) ViewBindingFinder.findChildViewById(2131435021, view)) != null) {
            return new Wf2QuaraRaTextFieldLayoutBinding((LinearLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131435021)));
    }

    public final View getRoot() {
        return this.rootView;
    }
}
