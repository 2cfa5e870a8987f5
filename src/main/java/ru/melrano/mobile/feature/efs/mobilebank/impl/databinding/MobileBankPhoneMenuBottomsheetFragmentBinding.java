/*
 * Wraps a layout whose root is a RecyclerView with nothing else to validate, so binding succeeds
 * for any non-null RecyclerView.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import g8.a;

public final class MobileBankPhoneMenuBottomsheetFragmentBinding implements a {
    public final RecyclerView rootView;

    public MobileBankPhoneMenuBottomsheetFragmentBinding(RecyclerView recyclerView) {
        this.rootView = recyclerView;
    }

    public static MobileBankPhoneMenuBottomsheetFragmentBinding bind(View view) {
        // There are only two ways to fail: a null view, reported as a NullPointerException with
        // message rootView, and a root of another type, which fails the cast.
        if (view != null) {
            return new MobileBankPhoneMenuBottomsheetFragmentBinding((RecyclerView) view);
        }
        throw new NullPointerException("rootView");
    }

    public final View getRoot() {
        return this.rootView;
    }
}
