/*
 * Wraps a layout whose root is itself an AppBarSearchView and checks no children. A null view
 * passed to bind throws NullPointerException with the message rootView. A root of any other class
 * fails the cast with ClassCastException.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.sber.nova.core.view.search.AppBarSearchView;

public final class SafeboxBankSearchingPanelBinding implements ViewBinding {
    public final AppBarSearchView rootView;

    public SafeboxBankSearchingPanelBinding(AppBarSearchView rootView) {
        this.rootView = rootView;
    }

    public static SafeboxBankSearchingPanelBinding bind(View rootView) {
        if (rootView != null) {
            return new SafeboxBankSearchingPanelBinding((AppBarSearchView) rootView);
        }
        throw new NullPointerException("rootView");
    }

    public View getRoot() {
        return this.rootView;
    }
}
