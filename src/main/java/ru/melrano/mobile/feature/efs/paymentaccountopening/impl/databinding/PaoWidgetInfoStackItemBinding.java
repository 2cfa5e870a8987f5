/*
 * View binding for a single stack row whose root is a CellBaseView. bind rejects null with
 * "rootView" and otherwise casts the view.
 */
package ru.melrano.mobile.feature.efs.paymentaccountopening.impl.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.sber.nova.composecore.cell.base.CellBaseView;

public final class PaoWidgetInfoStackItemBinding implements ViewBinding {
    public final CellBaseView rootView;

    public PaoWidgetInfoStackItemBinding(CellBaseView cellBaseView) {
        this.rootView = cellBaseView;
    }

    public static PaoWidgetInfoStackItemBinding bind(View view) {
        if (view != null) {
            return new PaoWidgetInfoStackItemBinding((CellBaseView) view);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
