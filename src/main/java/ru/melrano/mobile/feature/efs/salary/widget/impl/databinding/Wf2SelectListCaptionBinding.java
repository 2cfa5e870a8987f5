/*
 * Binds a layout that is just one TextView at its root, so the root is also the only view there is
 * to reach.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import android.view.View;
import android.widget.TextView;

import java.util.Objects;

import g8.a;

public final class Wf2SelectListCaptionBinding implements a {
    public final TextView rootView;

    public Wf2SelectListCaptionBinding(TextView textView) {
        this.rootView = textView;
    }

    public static Wf2SelectListCaptionBinding bind(View view) {
        // Null is rejected before the cast, and a view that is not a TextView throws a
        // ClassCastException.
        Objects.requireNonNull(view, "rootView");
        return new Wf2SelectListCaptionBinding((TextView) view);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
