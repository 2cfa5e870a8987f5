/*
 * Checks that a cell layout holds its cell_text TextView and wraps the ConstraintLayout root; the
 * text view is verified but not stored.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBindingFinder;

import g8.a;

import ru.melrano.mobile.feature.efs.selfemployed.impl.R;

public final class EfsSempCellBinding implements a {

    public final ConstraintLayout rootView;

    public EfsSempCellBinding(final ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static EfsSempCellBinding bind(final View view) {
            final int cellTextId = R.id.cell_text;
            // A missing child ends binding with a NullPointerException whose message carries the
            // id's resource name; a child of another type fails at this cast with
            // ClassCastException.
            final TextView cellText = (TextView)ViewBindingFinder.findChildViewById(cellTextId, view);
            if (cellText == null) {

                final String missingId = view.getResources().getResourceName(cellTextId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }


            final ConstraintLayout rootLayout = (ConstraintLayout)view;


            return new EfsSempCellBinding(rootLayout);
    }

    public final View getRoot() {
        return rootView;
    }
}
