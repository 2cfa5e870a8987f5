/*
 * Wraps a layout whose root is itself a RecyclerView, so there are no child views to check.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import g8.a;

public final class MobileBankMultilineBottomsheetFragmentBinding implements a {
    public final RecyclerView rootView;

    public MobileBankMultilineBottomsheetFragmentBinding(RecyclerView recyclerView) {
        this.rootView = recyclerView;
    }

    public static MobileBankMultilineBottomsheetFragmentBinding bind(View view) {
        // A null view throws a NullPointerException with the message rootView. A non-null view of
        // another type fails the cast with ClassCastException.
        if (view != null) {
            return new MobileBankMultilineBottomsheetFragmentBinding((RecyclerView) view);
        }
        throw new NullPointerException("rootView");
    }

    public final View getRoot() {
        return this.rootView;
    }
}
