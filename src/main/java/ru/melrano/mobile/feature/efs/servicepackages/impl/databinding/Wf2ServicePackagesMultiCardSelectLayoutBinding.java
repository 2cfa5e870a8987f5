/*
 * Binds an account selection layout. bind requires three children in a fixed order and, once all
 * are found, wraps the root as a ConstraintLayout; only the root is held, and getRoot returns it.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import g8.a;

public final class Wf2ServicePackagesMultiCardSelectLayoutBinding implements a {
    public final ConstraintLayout rootView;

    public Wf2ServicePackagesMultiCardSelectLayoutBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static Wf2ServicePackagesMultiCardSelectLayoutBinding bind(View rootView) {
        // Checks each required child view; the first missing one is reported by its resource name.
        int id;
        // Checks run in the order shown and stop at the first null. If both 2131430890 and
        // 2131430896 are absent, only 2131430890 is named.
        missingId: {
            id = 2131428627;
            RecyclerView accountRecyclerView = (RecyclerView) B72.a.f(id, rootView);
            if (accountRecyclerView == null) {
                break missingId;
            }

            id = 2131430890;
            TextView selectAccountTitle = (TextView) B72.a.f(id, rootView);
            if (selectAccountTitle == null) {
                break missingId;
            }

            id = 2131430896;
            TextView titleTextView = (TextView) B72.a.f(id, rootView);
            if (titleTextView == null) {
                break missingId;
            }

            return new Wf2ServicePackagesMultiCardSelectLayoutBinding((ConstraintLayout) rootView);
        }
        // getResourceName turns the numeric id into its package:type/entry name, and it throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
