/*
 * Data-binding base for one card preview menu row. It carries the item and the SelectionListener
 * that the generated subclass binds, and bind gets the binding for the root through the layout id.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.BindingMapperHolder;

import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.profile.CardPreviewMenuItem;

import app.list.adapter.SelectionListener;

public abstract class MobileBankCardPreviewMenuItemBinding extends ViewDataBinding {
    public CardPreviewMenuItem item;
    public SelectionListener clickHandler;

    /**
     * viewCount goes straight to the base class as the number of observed fields; the subclass
     * passes 0.
     */
    public MobileBankCardPreviewMenuItemBinding(Object dataBindingComponent, @NonNull View rootView, int viewCount) {
        super(dataBindingComponent, rootView, viewCount);
    }

    @NonNull
    public static MobileBankCardPreviewMenuItemBinding bind(@NonNull View rootView) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (MobileBankCardPreviewMenuItemBinding) ViewDataBinding.bind(null, rootView, 2131626651);
    }
}
