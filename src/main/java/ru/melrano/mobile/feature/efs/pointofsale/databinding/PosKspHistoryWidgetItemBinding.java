/*
 * View binding whose whole layout is a single DesignCardA1. bind wraps the given view after a null
 * check, and getRoot returns it.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.sber.nova.components.cards.DesignCardA1;

public final class PosKspHistoryWidgetItemBinding implements ViewBinding {

    public final DesignCardA1 rootView;

    public PosKspHistoryWidgetItemBinding(DesignCardA1 designCardA1) {
        this.rootView = designCardA1;
    }

    public static PosKspHistoryWidgetItemBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView. A view of another
        // type fails the cast.
        if (view != null) {
            return new PosKspHistoryWidgetItemBinding((DesignCardA1) view);
        }
        throw new NullPointerException("rootView");
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
