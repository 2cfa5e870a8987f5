/*
 * Checks a link field layout for two text views, the second being title_text, then wraps the root,
 * which must be a LinearLayout.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.ViewBindingFinder;

import g8.a;
import ru.melrano.mobile.feature.efs.salary.widget.impl.R;

public final class Wf2QuaraRaLinkFieldBinding implements a {
    public final LinearLayout rootView;

    public Wf2QuaraRaLinkFieldBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    public static Wf2QuaraRaLinkFieldBinding bind(View view) {
        // If the first text view is absent, the message names 2131429573. If only title_text is
        // absent, id has already moved to it, so its name is reported.
        int id = 2131429573;
        if (((TextView) ViewBindingFinder.findChildViewById(2131429573, view)) != null) {
            id = R.id.title_text;
            if (((TextView) ViewBindingFinder.findChildViewById(R.id.title_text, view)) != null) {
                return new Wf2QuaraRaLinkFieldBinding((LinearLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final View getRoot() {
        return this.rootView;
    }
}
