/*
 * Declares the binding type for the count input layout, holding the CountItemViewModel and the
 * counter input field that the generated implementation passes in.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.BindingMapperHolder;
import g6.c;

import ru.sber.nova.components.editable.DesignCounterTextInputField;
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.CountItemViewModel;

public abstract class EfsSelfEmployedNorneLixGoodsCountItemBinding extends ViewDataBinding {
    public CountItemViewModel viewModel;
    public final DesignCounterTextInputField countInput;

    public EfsSelfEmployedNorneLixGoodsCountItemBinding(c dataBindingComponent, View view, DesignCounterTextInputField designCounterTextInputField) {
        // Reserves two LiveData slots in the base class for the implementation to register.
        super(dataBindingComponent, view, 2);
        this.countInput = designCounterTextInputField;
    }

    /**
     * Binds an existing view against this layout's fixed id and casts the result to this type.
     */
    public static EfsSelfEmployedNorneLixGoodsCountItemBinding bind(View view) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (EfsSelfEmployedNorneLixGoodsCountItemBinding) ViewDataBinding.bind(null, view, 2131625534);
    }
}
