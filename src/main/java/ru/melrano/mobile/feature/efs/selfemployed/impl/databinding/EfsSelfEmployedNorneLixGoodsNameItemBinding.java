/*
 * Declares the binding type for the goods name layout. It holds a BuyerInfo variable, plus a text
 * input for the name and a RecyclerView, both handed in by the generated implementation.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindingsupport.BindingMapperHolder;
import androidx.databinding.DataBindingComponent;

import ru.sber.nova.components.editable.DesignTextInputField;
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.BuyerInfo;

public abstract class EfsSelfEmployedNorneLixGoodsNameItemBinding extends ViewDataBinding {
    public BuyerInfo mBuyerInfo;
    public final DesignTextInputField nameField;
    public final RecyclerView recyclerView;

    public EfsSelfEmployedNorneLixGoodsNameItemBinding(DataBindingComponent dataBindingComponent, View view, DesignTextInputField designTextInputField, RecyclerView recyclerView) {
        // Reserves three LiveData slots in the base class for the implementation to register.
        super(dataBindingComponent, view, 3);
        this.nameField = designTextInputField;
        this.recyclerView = recyclerView;
    }

    /**
     * Binds an existing view against this layout's fixed id and casts the result to this type.
     */
    public static EfsSelfEmployedNorneLixGoodsNameItemBinding bind(View view) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (EfsSelfEmployedNorneLixGoodsNameItemBinding) ViewDataBinding.bind(null, view, 2131625536);
    }
}
