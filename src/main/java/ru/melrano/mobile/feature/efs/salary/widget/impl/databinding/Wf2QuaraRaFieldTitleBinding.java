/*
 * Verifies a field title layout: a text view, a frame layout, an image view and the title text
 * must all be present before the ConstraintLayout root is wrapped. The children are checked, not
 * stored.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBindingFinder;

import g8.a;
import ru.melrano.mobile.feature.efs.salary.widget.impl.R;

public final class Wf2QuaraRaFieldTitleBinding implements a {
    public final ConstraintLayout rootView;

    public Wf2QuaraRaFieldTitleBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static Wf2QuaraRaFieldTitleBinding bind(View view) {
        // The four checks run in order and stop at the first null, leaving id on that child. For
        // example, if the frame is found but the image is missing, the message is for 2131431058.
        // The cast to ConstraintLayout runs only after every check passes.
        int id = 2131429573;
        if (((TextView) ViewBindingFinder.findChildViewById(2131429573, view)) != null) {
            id = 2131431041;
            if (((FrameLayout) ViewBindingFinder.findChildViewById(2131431041, view)) != null) {
                id = 2131431058;
                if (((ImageView) ViewBindingFinder.findChildViewById(2131431058, view)) != null) {
                    id = R.id.title_text;
                    if (((TextView) ViewBindingFinder.findChildViewById(R.id.title_text, view)) != null) {
                        return new Wf2QuaraRaFieldTitleBinding((ConstraintLayout) view);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final View getRoot() {
        return this.rootView;
    }
}
