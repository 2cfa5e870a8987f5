/*
 * View binding for a layout rooted in a ConstraintLayout. bind checks that three RecyclerView
 * children exist by id, keeps none of them and wraps only the root.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import binding.ViewBindingFinder;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class SempBillDetailsWorkflowFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public SempBillDetailsWorkflowFragmentBinding(ConstraintLayout constraintLayout) {
        this.rootLayout = constraintLayout;
    }

    public final View getRoot() {
        return this.rootLayout;
    }

    public static SempBillDetailsWorkflowFragmentBinding bind(View view) {
        // i is set before each lookup, so the exception names the first missing id. For example,
        // with the first two found, it names the third.
        int i = 2131428324;
        if (((RecyclerView) ViewBindingFinder.findChildViewById(2131428324, view)) != null) {
            i = 2131431856;
            if (((RecyclerView) ViewBindingFinder.findChildViewById(2131431856, view)) != null) {
                i = 2131435254;
                if (((RecyclerView) ViewBindingFinder.findChildViewById(2131435254, view)) != null) {
                    return new SempBillDetailsWorkflowFragmentBinding((ConstraintLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
