/*
 * Declares the horizontal partner item's ImageView and its
 * PosStorefrontHorizontalPartnerViewModel. The Impl subclass supplies the rebinding logic.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import app.flow.stubs.PosStorefrontHorizontalPartnerViewModel;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import g6.c;
import g6.d_2;
import ru.melrano.mobile.feature.efs.pointofsale.R;

public abstract class PosStorefrontHorizontalPartnerItemBinding extends ViewDataBinding {
    public final ImageView imageView;

    public PosStorefrontHorizontalPartnerViewModel mItem;

    public PosStorefrontHorizontalPartnerItemBinding(c bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }

    /**
     * Binds an existing view against the pos_storefront_horizontal_partner_item layout without a
     * binding component and casts the result to this type.
     */
    public static PosStorefrontHorizontalPartnerItemBinding bind(View view) {
        // read kept for its static initialization side effect
        DataBinderMapperImpl mapper = d_2.a;
        return (PosStorefrontHorizontalPartnerItemBinding) ViewDataBinding.bind(null, view, R.layout.pos_storefront_horizontal_partner_item);
    }
}
