/*
 * Declares the binding type for the header layout. It holds the HeaderViewModel read by the
 * implementation, and bind returns the binding for a view of this layout.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.BindingMapperHolder;

import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.HeaderViewModel;

public abstract class EfsSelfEmployedNorneLixGoodsHeaderItemBinding extends ViewDataBinding {
    /**
     * Written by setVariable in the implementation; when it is null, the header title is set to
     * null.
     */
    public HeaderViewModel mViewModel;

    public EfsSelfEmployedNorneLixGoodsHeaderItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static EfsSelfEmployedNorneLixGoodsHeaderItemBinding bind(View view) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (EfsSelfEmployedNorneLixGoodsHeaderItemBinding) ViewDataBinding.bind(null, view, 2131625535);
    }
}
