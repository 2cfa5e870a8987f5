/*
 * Wraps a FrameLayout root after checking that its single required child, a RecyclerView, is
 * present. The child itself is not stored, and getRoot returns the wrapped root.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import ru.melrano.mobile.feature.efs.servicepackages.impl.R;

public final class Wf2ServicePackagesCardFragmentBottomSheetBinding implements ViewBinding {
    public final FrameLayout rootView;

    public Wf2ServicePackagesCardFragmentBottomSheetBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static Wf2ServicePackagesCardFragmentBottomSheetBinding bind(View rootView) {
        // With one child there is no chain: id is set once, and bind either returns the binding or
        // throws a NullPointerException that names this id.
        int id = R.id.talronex_participant_list;
        if ((RecyclerView) B72.a.f(R.id.talronex_participant_list, rootView) != null) {
            return new Wf2ServicePackagesCardFragmentBottomSheetBinding((FrameLayout) rootView);
        }
        String strValue = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(strValue));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
