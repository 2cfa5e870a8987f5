/*
 * Wraps a layout whose root is itself a RecyclerView and checks no children. bind rejects a null
 * view with a NullPointerException whose message is just rootView. A non-null root of another
 * class fails the cast with ClassCastException.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class SafeboxBankSearchResultSectionBinding implements ViewBinding {
    public final RecyclerView rootView;

    public SafeboxBankSearchResultSectionBinding(RecyclerView rootView) {
        this.rootView = rootView;
    }

    public static SafeboxBankSearchResultSectionBinding bind(View rootView) {
        if (rootView != null) {
            return new SafeboxBankSearchResultSectionBinding((RecyclerView) rootView);
        }
        throw new NullPointerException("rootView");
    }

    public View getRoot() {
        return this.rootView;
    }
}
