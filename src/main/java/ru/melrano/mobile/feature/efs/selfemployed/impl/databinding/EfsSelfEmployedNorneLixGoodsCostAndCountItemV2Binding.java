/*
 * Declares the ReceiptItemsViewModel field for a goods cost-and-count item layout, with bind
 * attaching an inflated view through the shared mapper.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.BindingMapperHolder;

import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.ReceiptItemsViewModel;

public abstract class EfsSelfEmployedNorneLixGoodsCostAndCountItemV2Binding extends ViewDataBinding {
    public ReceiptItemsViewModel viewModel;

    public EfsSelfEmployedNorneLixGoodsCostAndCountItemV2Binding(Object bindingComponent, View root, int localFieldCount) {
        // The observable slot count is supplied by the caller rather than fixed here.
        super(bindingComponent, root, localFieldCount);
    }

    public static EfsSelfEmployedNorneLixGoodsCostAndCountItemV2Binding bind(View view) {
        // loads the shared binder mapper before binding
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // Passes no binding component and casts the result to this type.
        return (EfsSelfEmployedNorneLixGoodsCostAndCountItemV2Binding) ViewDataBinding.bind(null, view, 2131625532);
    }
}
