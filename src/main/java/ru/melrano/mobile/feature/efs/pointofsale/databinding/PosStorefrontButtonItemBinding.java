/*
 * Declares the bindable fields of the storefront button item, a Button and the mItem view model,
 * and leaves flag handling and view updates to a subclass.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import app.flow.stubs.PosStorefrontButtonViewModel;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import g6.c;
import g6.d_2;
import ru.melrano.mobile.feature.efs.pointofsale.R;

public abstract class PosStorefrontButtonItemBinding extends ViewDataBinding {
    public PosStorefrontButtonViewModel mItem;

    public final Button button;

    public PosStorefrontButtonItemBinding(c bindingComponent, View root, Button button) {
        super(bindingComponent, root, 0);
        this.button = button;
    }

    /**
     * Binds an already inflated view against the pos_storefront_button_item layout with no binding
     * component. The result is cast, so a layout that maps to another binding type fails here.
     */
    public static PosStorefrontButtonItemBinding bind(View view) {
        // read kept for its static initialization side effect
        DataBinderMapperImpl mapper = d_2.a;
        return (PosStorefrontButtonItemBinding) ViewDataBinding.bind(null, view, R.layout.pos_storefront_button_item);
    }
}
