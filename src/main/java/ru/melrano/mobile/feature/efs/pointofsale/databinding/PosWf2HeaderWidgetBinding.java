/*
 * Wraps a header field that is itself the whole widget layout; bind only checks the view for null
 * and casts it.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import android.view.View;

import ru.sber.nova.components.readonly.DesignHeaderBasicField;

import viewbinding.BindingRoot;

public final class PosWf2HeaderWidgetBinding implements BindingRoot {
    public final DesignHeaderBasicField rootView;

    public PosWf2HeaderWidgetBinding(DesignHeaderBasicField rootView) {
        this.rootView = rootView;
    }

    public final View getRoot() {
        return this.rootView;
    }

    public static PosWf2HeaderWidgetBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView. A view of another
        // type fails the cast.
        if (view != null) {
            return new PosWf2HeaderWidgetBinding((DesignHeaderBasicField) view);
        }
        throw new NullPointerException("rootView");
    }
}
