/*
 * Declares the binding type for the single cost input layout. It holds the CostItemViewModel read
 * by the generated implementation, and bind casts the binding created for a view of one fixed
 * layout id.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.BindingMapperHolder;

import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.CostItemViewModel;

public abstract class EfsSelfEmployedNorneLixGoodsCostItemBinding extends ViewDataBinding {
    /**
     * Set through setVariable in the implementation and read at the start of each binding pass.
     */
    public CostItemViewModel mViewModel;

    public EfsSelfEmployedNorneLixGoodsCostItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static EfsSelfEmployedNorneLixGoodsCostItemBinding bind(View view) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (EfsSelfEmployedNorneLixGoodsCostItemBinding) ViewDataBinding.bind(null, view, 2131625533);
    }
}
