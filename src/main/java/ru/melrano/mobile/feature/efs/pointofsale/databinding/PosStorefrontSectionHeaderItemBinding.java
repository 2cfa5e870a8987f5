/*
 * Abstract base for the section header layout. It holds the header model and the two text views
 * that the subclass fills, plus a static bind for an inflated view of that layout.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.BindingComponent;
import bindingsupport.BindingMapperHolder;

import app.flow.stubs.PosHeaderSectionViewModel;
import ru.melrano.mobile.feature.efs.pointofsale.R;

public abstract class PosStorefrontSectionHeaderItemBinding extends ViewDataBinding {
    public PosHeaderSectionViewModel item;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The subclass passes both views straight through, so the argument order here decides which
     * view each field refers to.
     */
    public PosStorefrontSectionHeaderItemBinding(BindingComponent _bindingComponent, View _root, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static PosStorefrontSectionHeaderItemBinding bind(View view) {
        // Reading the mapper makes sure it is initialized before binding.
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // Creation goes through the library mapper, keyed by this layout id, and the result is
        // narrowed to this type.
        return (PosStorefrontSectionHeaderItemBinding) ViewDataBinding.bind(null, view, R.layout.pos_storefront_section_header_item);
    }
}
