/*
 * Declares the RecyclerView holder and the ClientsListResponse field for a card list layout, with
 * bind attaching an inflated view through the shared mapper.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindingsupport.BindingComponent;
import bindingsupport.BindingMapperHolder;

import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.ClientsListResponse;

public abstract class EfsSelfEmployedNorneLixCardsBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public ClientsListResponse viewModel;

    public EfsSelfEmployedNorneLixCardsBinding(BindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        // The count 2 gives room for the two LiveData slots, 0 and 1, that the implementation
        // registers for needsRefresh and items.
        super(bindingComponent, root, 2);
        this.recyclerView = recyclerView;
    }

    public static EfsSelfEmployedNorneLixCardsBinding bind(View view) {
        // loads the shared binder mapper before binding
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // No binding component is passed, and the result is cast to this type.
        return (EfsSelfEmployedNorneLixCardsBinding) ViewDataBinding.bind(null, view, 2131625529);
    }
}
