/*
 * Declares the plain storefront item's PosStorefrontPlainItemViewModel field and no view fields.
 * The binding component and local field count pass straight to ViewDataBinding.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import app.flow.stubs.PosStorefrontPlainItemViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import g6.d_2;
import ru.melrano.mobile.feature.efs.pointofsale.R;

public abstract class PosStorefrontPlainItemBinding extends ViewDataBinding {
    public PosStorefrontPlainItemViewModel mItem;

    public PosStorefrontPlainItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Binds an existing view against the pos_storefront_plain_item layout without a binding
     * component and casts the result to this type.
     */
    public static PosStorefrontPlainItemBinding bind(View view) {
        // read kept for its static initialization side effect
        DataBinderMapperImpl mapper = d_2.a;
        return (PosStorefrontPlainItemBinding) ViewDataBinding.bind(null, view, R.layout.pos_storefront_plain_item);
    }
}
