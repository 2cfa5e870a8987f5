/*
 * Declares the partners item's PosStorefrontPartnersViewModel field. The class holds no view
 * fields and leaves the binding logic to the Impl subclass.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import ru.melrano.mobile.feature.efs.pointofsale.R;
import storefront.PosStorefrontPartnersViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import g6.d_2;

public abstract class PosStorefrontPartnersItemBinding extends ViewDataBinding {
    public PosStorefrontPartnersViewModel mItem;

    public PosStorefrontPartnersItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Binds an existing view against the pos_storefront_partners_item layout with no binding
     * component and casts the result.
     */
    public static PosStorefrontPartnersItemBinding bind(View view) {
        // read kept for its static initialization side effect
        DataBinderMapperImpl mapper = d_2.a;
        return (PosStorefrontPartnersItemBinding) ViewDataBinding.bind(null, view, R.layout.pos_storefront_partners_item);
    }
}
