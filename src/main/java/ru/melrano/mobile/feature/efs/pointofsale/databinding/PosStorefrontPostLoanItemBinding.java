/*
 * Abstract base for the post-loan item layout. It holds the model that the subclass reads when
 * binding and when clicked, and a static bind attaches to an already inflated view of the matching
 * layout.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.BindingMapperHolder;

import app.flow.stubs.PosStorefrontPostLoanItemViewModel;
import ru.melrano.mobile.feature.efs.pointofsale.R;

public abstract class PosStorefrontPostLoanItemBinding extends ViewDataBinding {
    public PosStorefrontPostLoanItemViewModel item;

    public PosStorefrontPostLoanItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static PosStorefrontPostLoanItemBinding bind(View view) {
        // Reading the mapper makes sure it is initialized before binding.
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // Creation goes through the library mapper, keyed by this layout id, and the result is
        // narrowed to this type.
        return (PosStorefrontPostLoanItemBinding) ViewDataBinding.bind(null, view, R.layout.pos_storefront_post_loan_item);
    }
}
