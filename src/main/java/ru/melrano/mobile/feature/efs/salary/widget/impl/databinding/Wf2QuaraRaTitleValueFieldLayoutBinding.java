/*
 * Checks a title-value field layout for three text views, including title_text, and wraps its
 * ConstraintLayout root once all are present.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBindingFinder;

import g8.a;
import ru.melrano.mobile.feature.efs.salary.widget.impl.R;

public final class Wf2QuaraRaTitleValueFieldLayoutBinding implements a {
    public final ConstraintLayout rootView;

    public Wf2QuaraRaTitleValueFieldLayoutBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static Wf2QuaraRaTitleValueFieldLayoutBinding bind(View view) {
        // id moves forward before each lookup so the exception names the first missing child. For
        // example, both titles present but the value view absent reports 2131435524. Children are
        // only checked, not kept, so callers reach them through the root.
        int id = 2131429573;
        if (((TextView) ViewBindingFinder.findChildViewById(2131429573, view)) != null) {
            id = R.id.title_text;
            if (((TextView) ViewBindingFinder.findChildViewById(R.id.title_text, view)) != null) {
                id = 2131435524;
                if (((TextView) ViewBindingFinder.findChildViewById(2131435524, view)) != null) {
                    return new Wf2QuaraRaTitleValueFieldLayoutBinding((ConstraintLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final View getRoot() {
        return this.rootView;
    }
}
