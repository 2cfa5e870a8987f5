/*
 * Wraps a TextView that is itself the whole layout, so bind only checks for null and casts.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import android.view.View;
import android.widget.TextView;

import viewbinding.BindingRoot;

public final class PosSubheaderBinding implements BindingRoot {
    public final TextView rootView;

    public PosSubheaderBinding(TextView rootView) {
        this.rootView = rootView;
    }

    public final View getRoot() {
        return this.rootView;
    }

    public static PosSubheaderBinding bind(View view) {
        // A null view throws NullPointerException naming rootView. A view of another type fails
        // the cast with ClassCastException.
        if (view != null) {
            return new PosSubheaderBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }
}
