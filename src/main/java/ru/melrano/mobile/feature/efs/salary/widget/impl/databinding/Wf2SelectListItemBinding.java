/*
 * Binds a list row whose root view is a DesignCheckableField, with no child lookups, so the row is
 * the whole binding.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import android.view.View;

import java.util.Objects;

import g8.a;

import ru.sber.nova.components.editable.DesignCheckableField;

public final class Wf2SelectListItemBinding implements a {
    public final DesignCheckableField rootView;

    public Wf2SelectListItemBinding(DesignCheckableField designCheckableField) {
        this.rootView = designCheckableField;
    }

    public static Wf2SelectListItemBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        // Null throws a NullPointerException with the message rootView, and any other view class
        // throws a ClassCastException here.
        return new Wf2SelectListItemBinding((DesignCheckableField) view);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
