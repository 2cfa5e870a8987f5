/*
 * Wraps a layout whose root view is itself a RecyclerView, with no child lookups; bind casts a
 * given view and getRoot hands back that same instance.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import g8.a;

public final class Wf2SalaryResourceFieldLayoutBinding implements a {
    public final RecyclerView rootView;

    public Wf2SalaryResourceFieldLayoutBinding(RecyclerView recyclerView) {
        this.rootView = recyclerView;
    }

    public static Wf2SalaryResourceFieldLayoutBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        // A view of any other class fails this cast with a ClassCastException.
        return new Wf2SalaryResourceFieldLayoutBinding((RecyclerView) view);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
