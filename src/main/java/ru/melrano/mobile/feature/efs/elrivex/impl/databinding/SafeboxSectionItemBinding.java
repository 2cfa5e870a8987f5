/*
 * Builds a typed holder for an inflated section item layout. It checks that five text children and
 * one plain view child exist under the given root, then keeps only the root and that plain child.
 * The constructor just stores references, and bind is the checked path that verifies the layout
 * before construction.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBindingFinder;

import g8.a;

public final class SafeboxSectionItemBinding implements a {
    public final ConstraintLayout rootView;
    public final View sectionView;

    public SafeboxSectionItemBinding(ConstraintLayout constraintLayout, View view) {
        this.rootView = constraintLayout;
        this.sectionView = view;
    }

    public static SafeboxSectionItemBinding bind(View view) {
        // id is advanced just before each lookup, so when a check fails it still holds the missing
        // child's id for the error. For example, if the first two text views are found but the
        // plain view is null, the message names 2131434189. The root must be a ConstraintLayout,
        // and the cast runs only after every check passes.
        int id = 2131434186;
        if (((TextView) ViewBindingFinder.findChildViewById(2131434186, view)) != null) {
            id = 2131434188;
            if (((TextView) ViewBindingFinder.findChildViewById(2131434188, view)) != null) {
                id = 2131434189;
                View view1 = ViewBindingFinder.findChildViewById(2131434189, view);
                if (view1 != null) {
                    id = 2131434202;
                    if (((TextView) ViewBindingFinder.findChildViewById(2131434202, view)) != null) {
                        id = 2131434204;
                        if (((TextView) ViewBindingFinder.findChildViewById(2131434204, view)) != null) {
                            id = 2131434208;
                            if (((TextView) ViewBindingFinder.findChildViewById(2131434208, view)) != null) {
                                return new SafeboxSectionItemBinding((ConstraintLayout) view, view1);
                            }
                        }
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
