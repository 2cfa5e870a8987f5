/*
 * Abstract base for the stepper view layout. It holds the icon-and-text model, the ImageView and
 * the TextView that the subclass fills, and a static bind for an inflated view of that layout.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.BindingComponent;
import bindingsupport.BindingMapperHolder;

import app.flow.stubs.PosStorefrontIconTextViewModel;
import ru.melrano.mobile.feature.efs.pointofsale.R;

public abstract class PosStorefrontStepperViewBinding extends ViewDataBinding {
    public final ImageView iconView;
    public PosStorefrontIconTextViewModel item;
    public final TextView labelView;

    /**
     * Takes the root view first and the binding component last. The subclass passes its arguments
     * through in this same order, so any caller must match it.
     */
    public PosStorefrontStepperViewBinding(View view, ImageView iconView, TextView labelView, BindingComponent component) {
        super(component, view, 0);
        this.iconView = iconView;
        this.labelView = labelView;
    }

    public static PosStorefrontStepperViewBinding bind(View view) {
        // Reading the mapper makes sure it is initialized before binding.
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // Creation goes through the library mapper, keyed by this layout id, and the result is
        // narrowed to this type.
        return (PosStorefrontStepperViewBinding) ViewDataBinding.bind(null, view, R.layout.pos_storefront_stepper_view);
    }
}
