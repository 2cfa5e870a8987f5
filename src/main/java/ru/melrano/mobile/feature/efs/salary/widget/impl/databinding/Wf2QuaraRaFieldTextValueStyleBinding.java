/*
 * Checks that a text-value style layout contains the title text view and one more text view, then
 * wraps its ConstraintLayout root.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBindingFinder;

import g8.a;
import ru.melrano.mobile.feature.efs.salary.widget.impl.R;

public final class Wf2QuaraRaFieldTextValueStyleBinding implements a {
    public final ConstraintLayout rootView;

    public Wf2QuaraRaFieldTextValueStyleBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static Wf2QuaraRaFieldTextValueStyleBinding bind(View view) {
        // The first lookup uses the named title_text id and the second uses a raw id. Either
        // missing child is reported by name through id; for example, a missing second view reports
        // 2131435524. The found views are not kept.
        int id = R.id.title_text;
        if (((TextView) ViewBindingFinder.findChildViewById(R.id.title_text, view)) != null) {
            id = 2131435524;
            if (((TextView) ViewBindingFinder.findChildViewById(2131435524, view)) != null) {
                return new Wf2QuaraRaFieldTextValueStyleBinding((ConstraintLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final View getRoot() {
        return this.rootView;
    }
}
