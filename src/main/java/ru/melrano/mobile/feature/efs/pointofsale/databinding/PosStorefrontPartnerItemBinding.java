/*
 * Declares the partner item's logo ImageView, name TextView and PosStorefrontPartnerViewModel. Its
 * constructor takes the root first and the binding component last.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import ru.melrano.mobile.feature.efs.pointofsale.R;
import storefront.PosStorefrontPartnerViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import g6.c;
import g6.d_2;

public abstract class PosStorefrontPartnerItemBinding extends ViewDataBinding {
    public final ImageView logo;

    public final TextView name;

    public PosStorefrontPartnerViewModel mItem;

    public PosStorefrontPartnerItemBinding(View root
        , ImageView logo
        , TextView name
        , c bindingComponent
    ) {
        super(bindingComponent, root, 0);
        this.logo = logo;
        this.name = name;
    }

    /**
     * Binds an existing view against the pos_storefront_partner_item layout without a binding
     * component and casts the result to this type.
     */
    public static PosStorefrontPartnerItemBinding bind(View view) {
        // read kept for its static initialization side effect
        DataBinderMapperImpl mapper = d_2.a;
        return (PosStorefrontPartnerItemBinding) ViewDataBinding.bind(null, view, R.layout.pos_storefront_partner_item);
    }
}
