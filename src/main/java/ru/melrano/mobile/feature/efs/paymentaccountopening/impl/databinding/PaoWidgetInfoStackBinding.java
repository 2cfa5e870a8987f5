/*
 * View binding for a LinearLayout holding one list. bind requires the talronex_participant_list
 * child and exposes it as recyclerView.
 */
package ru.melrano.mobile.feature.efs.paymentaccountopening.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import binding.ViewBindingFinder;
import ru.melrano.mobile.feature.efs.paymentaccountopening.impl.R;

public final class PaoWidgetInfoStackBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final LinearLayout rootView;

    public PaoWidgetInfoStackBinding(LinearLayout linearLayout, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.recyclerView = recyclerView;
    }

    public static PaoWidgetInfoStackBinding bind(View view) {
        // The list is looked up before the root is cast. A missing list throws
        // NullPointerException naming talronex_participant_list, even when the root has the wrong
        // type.
        RecyclerView recyclerView = (RecyclerView) ViewBindingFinder.findChildView(R.id.talronex_participant_list, view);
        if (recyclerView != null) {
            // The root is cast to LinearLayout here, so a root of another type throws
            // ClassCastException.
            return new PaoWidgetInfoStackBinding((LinearLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.talronex_participant_list)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
