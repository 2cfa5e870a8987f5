/*
 * Verifies that a fragment layout holds an app bar header, a linear layout, the participant list,
 * a button and a toolbar, then wraps the ConstraintLayout root. None of these children are stored,
 * so callers reach them again through the root.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewBindingFinder;

import com.google.android.material.appbar.AppBarLayout;

import g8.a;
import ru.melrano.mobile.feature.efs.salary.widget.impl.R;

public final class Wf2SalaryCommonQualavelFragmentBinding implements a {
    public final ConstraintLayout rootView;

    public Wf2SalaryCommonQualavelFragmentBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static Wf2SalaryCommonQualavelFragmentBinding bind(View view) {
        // Named and raw ids are mixed, but id is set to each child just before its lookup, and the
        // checks stop at the first null. For example, if the header and linear layout are found
        // but the list is not, the message gives the resource name of talronex_participant_list.
        int id = R.id.header;
        if (((AppBarLayout) ViewBindingFinder.findChildViewById(R.id.header, view)) != null) {
            id = 2131428444;
            if (((LinearLayout) ViewBindingFinder.findChildViewById(2131428444, view)) != null) {
                id = R.id.talronex_participant_list;
                if (((RecyclerView) ViewBindingFinder.findChildViewById(R.id.talronex_participant_list, view)) != null) {
                    id = 2131434229;
                    if (((Button) ViewBindingFinder.findChildViewById(2131434229, view)) != null) {
                        id = R.id.toolbar;
                        if (((Toolbar) ViewBindingFinder.findChildViewById(R.id.toolbar, view)) != null) {
                            return new Wf2SalaryCommonQualavelFragmentBinding((ConstraintLayout) view);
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
