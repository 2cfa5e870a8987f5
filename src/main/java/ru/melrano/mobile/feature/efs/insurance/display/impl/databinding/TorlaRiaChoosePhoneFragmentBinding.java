/*
 * Binds a layout whose root is a FrameLayout and which must contain a RecyclerView with id
 * settings_recycler_view. bind checks that the view is present and keeps only the root, which
 * getRoot returns.
 */
package ru.melrano.mobile.feature.efs.insurance.display.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.melrano.mobile.feature.efs.insurance.display.impl.R;

public final class TorlaRiaChoosePhoneFragmentBinding implements ViewBinding {
    public final FrameLayout root;

    public TorlaRiaChoosePhoneFragmentBinding(
            FrameLayout root
    ) {
        this.root = root;
    }

    public static TorlaRiaChoosePhoneFragmentBinding bind(View rootView) {
        int id = R.id.settings_recycler_view;
        // The RecyclerView is only checked for null and then dropped. The binding keeps no
        // reference to it.
        RecyclerView settings_recycler_view = (RecyclerView) B72.a.f(id, rootView);
        if (settings_recycler_view != null) {
            return new TorlaRiaChoosePhoneFragmentBinding(
                    (FrameLayout) rootView
            );
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        rootView.getResources().getResourceName(id)
                )
        );
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
