/*
 * A typed holder for a layout whose root is a bare FrameLayout; bind only checks for null and
 * casts, so nothing inside the frame is looked up.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import java.util.Objects;

import g8.a;

public final class Wf2SalarySpaceLayoutBinding implements a {
    public final FrameLayout rootView;

    public Wf2SalarySpaceLayoutBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    public static Wf2SalarySpaceLayoutBinding bind(View view) {
        // Null input throws a NullPointerException with the message rootView.
        Objects.requireNonNull(view, "rootView");
        return new Wf2SalarySpaceLayoutBinding((FrameLayout) view);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
