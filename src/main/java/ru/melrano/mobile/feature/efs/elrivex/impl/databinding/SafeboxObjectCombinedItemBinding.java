/*
 * Wraps a layout whose root is a CellBaseView and checks no children. bind throws
 * NullPointerException with the message rootView for a null view. A root of another class fails
 * the cast with ClassCastException.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.sber.nova.composecore.cell.base.CellBaseView;

public final class SafeboxObjectCombinedItemBinding implements ViewBinding {
    public final CellBaseView rootView;

    public SafeboxObjectCombinedItemBinding(CellBaseView cellBaseView) {
        this.rootView = cellBaseView;
    }

    public static SafeboxObjectCombinedItemBinding bind(View view) {
        if (view != null) {
            return new SafeboxObjectCombinedItemBinding((CellBaseView) view);
        }
        throw new NullPointerException("rootView");
    }

    public View getRoot() {
        return this.rootView;
    }
}
