/*
 * Checks a header field layout for two text views, the second being title_text, and wraps the
 * ConstraintLayout root.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBindingFinder;

import g8.a;
import ru.melrano.mobile.feature.efs.salary.widget.impl.R;

public final class Wf2QuaraRaHeaderFieldLayoutBinding implements a {
    public final ConstraintLayout rootView;

    public Wf2QuaraRaHeaderFieldLayoutBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static Wf2QuaraRaHeaderFieldLayoutBinding bind(View view) {
        int id = 2131429573;
        if (((TextView) ViewBindingFinder.findChildViewById(2131429573, view)) != null) {
            // Unlike the other checks, the root is cast before the second lookup. So a root of
            // another type throws ClassCastException even when title_text is missing.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            if (((TextView) ViewBindingFinder.findChildViewById(R.id.title_text, view)) != null) {
                return new Wf2QuaraRaHeaderFieldLayoutBinding(constraintLayout);
            }
            // id switches to title_text only after that lookup fails, so each failure still names
            // the missing child.
            id = R.id.title_text;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final View getRoot() {
        return this.rootView;
    }
}
