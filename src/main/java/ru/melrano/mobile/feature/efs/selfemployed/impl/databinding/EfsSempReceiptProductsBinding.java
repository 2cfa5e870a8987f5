/*
 * Wraps a products layout whose root is itself a LinearLayoutCompat and returns that root from
 * getRoot.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import g8.a;

public final class EfsSempReceiptProductsBinding implements a {

    public final LinearLayoutCompat rootView;

    public EfsSempReceiptProductsBinding(final LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    public static EfsSempReceiptProductsBinding bind(final View view) {
            // A null view fails at once with a NullPointerException naming rootView; a root of
            // another type fails at the cast.
            if (view == null) {
                throw new NullPointerException("rootView");
            }

        final LinearLayoutCompat productsLayout = (LinearLayoutCompat)view;

        return new EfsSempReceiptProductsBinding(productsLayout);
    }

    public final View getRoot() {
        return rootView;
    }
}
