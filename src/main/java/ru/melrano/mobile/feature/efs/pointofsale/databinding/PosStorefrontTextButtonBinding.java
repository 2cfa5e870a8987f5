/*
 * Abstract base for the text button layout. It holds the button model that the subclass reads, and
 * a static bind attaches to an already inflated view of that layout.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.BindingMapperHolder;

import ru.melrano.mobile.feature.efs.pointofsale.R;
import storefront.PosStorefrontTextButtonViewModel;

public abstract class PosStorefrontTextButtonBinding extends ViewDataBinding {
    public PosStorefrontTextButtonViewModel item;

    /**
     * The local field count comes from the caller; the subclass passes 0.
     */
    public PosStorefrontTextButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static PosStorefrontTextButtonBinding bind(View view) {
        // Reading the mapper makes sure it is initialized before binding.
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // Creation goes through the library mapper, keyed by this layout id, and the result is
        // narrowed to this type.
        return (PosStorefrontTextButtonBinding) ViewDataBinding.bind(null, view, R.layout.pos_storefront_text_button);
    }
}
