/*
 * Abstract base for the spacer layout. It holds the spacer model and the Space view whose size the
 * subclass sets, with a static bind for an already inflated view of that layout.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import android.view.View;
import android.widget.Space;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.BindingComponent;
import bindingsupport.BindingMapperHolder;

import ru.melrano.mobile.feature.efs.pointofsale.R;
import storefront.PosStorefrontSpacerViewModel;

public abstract class PosStorefrontSpacerBinding extends ViewDataBinding {
    public PosStorefrontSpacerViewModel item;
    public final Space spacerView;

    /**
     * The subclass constructor forwards the Space unchanged, and it is stored as given.
     */
    public PosStorefrontSpacerBinding(BindingComponent _bindingComponent, View _root, Space spacerView) {
        super(_bindingComponent, _root, 0);
        this.spacerView = spacerView;
    }

    public static PosStorefrontSpacerBinding bind(View view) {
        // Reading the mapper makes sure it is initialized before binding.
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // Creation goes through the library mapper, keyed by this layout id, and the result is
        // narrowed to this type.
        return (PosStorefrontSpacerBinding) ViewDataBinding.bind(null, view, R.layout.pos_storefront_spacer);
    }
}
