/*
 * Wraps a single-view layout and stores the same object in both fields, so getRoot and divider
 * return one view. bind performs no child lookups and applies no cast. It rejects only a null
 * view, throwing NullPointerException with the message rootView.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class SafeboxDividerSectionHeaderBinding implements ViewBinding {

    public final View view;
    public final View divider;

    public SafeboxDividerSectionHeaderBinding(View view, View divider) {
        this.view = view;
        this.divider = divider;
    }

    public static SafeboxDividerSectionHeaderBinding bind(View rootView) {
        if (rootView != null) {
            // The root view itself is the divider.
            return new SafeboxDividerSectionHeaderBinding(rootView, rootView);
        }
        throw new NullPointerException("rootView");
    }

    public View getRoot() {
        return this.view;
    }
}
