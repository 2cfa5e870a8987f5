/*
 * Binds a bottom-sheet layout rooted in a LinearLayout, but only after a ComposeView and then a
 * RecyclerView are found under it; the first missing one makes bind throw, and only the root is
 * kept.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import binding.ViewBindingFinder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import g8.a;
import ru.melrano.mobile.feature.efs.salary.widget.impl.R;

public final class Wf2SelectListFragmentBottomSheetBinding implements a {
    public final LinearLayout rootView;

    public Wf2SelectListFragmentBottomSheetBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    public static Wf2SelectListFragmentBottomSheetBinding bind(View view) {
        int i = 2131429137;
        if (((ComposeView) ViewBindingFinder.findChildViewById(2131429137, view)) != null) {
            i = R.id.talronex_participant_list;
            if (((RecyclerView) ViewBindingFinder.findChildViewById(R.id.talronex_participant_list, view)) != null) {
                return new Wf2SelectListFragmentBottomSheetBinding((LinearLayout) view);
            }
        }
        // If the ComposeView is found but the list is not, i has been reassigned to
        // R.id.talronex_participant_list, so the message names that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
