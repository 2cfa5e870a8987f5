/*
 * View binding for a single-choice dialog layout. bind finds a title TextView and a RecyclerView
 * of choices under a ConstraintLayout root and keeps both. If either is absent, it throws
 * NullPointerException carrying the resource name of the missing id.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import binding.ViewBindingFinder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class SempDialogFragmentSingleChoiceBinding implements ViewBinding {
    public final RecyclerView choicesList;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    public SempDialogFragmentSingleChoiceBinding(ConstraintLayout constraintLayout, TextView textView,
                                                 RecyclerView recyclerView) {
        this.rootLayout = constraintLayout;
        this.titleView = textView;
        this.choicesList = recyclerView;
    }

    public final View getRoot() {
        return this.rootLayout;
    }

    public static SempDialogFragmentSingleChoiceBinding bind(View view) {
        // i is updated before each lookup. It names the title id when the title is missing, and
        // the list id when only the list is missing.
        int i = 2131429756;
        TextView textView = (TextView) ViewBindingFinder.findChildViewById(2131429756, view);
        if (textView != null) {
            i = 2131434481;
            RecyclerView recyclerView = (RecyclerView) ViewBindingFinder.findChildViewById(2131434481, view);
            if (recyclerView != null) {
                return new SempDialogFragmentSingleChoiceBinding((ConstraintLayout) view, textView, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
