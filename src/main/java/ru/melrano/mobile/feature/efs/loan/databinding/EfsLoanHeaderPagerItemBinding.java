package ru.melrano.mobile.feature.efs.loan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.BindingMapperHolder;
import bindingsupport.BindingComponent;

import headerpager.HeaderPagerModel;

/**
 * Abstract binding for a header pager item: one text view and a HeaderPagerModel.
 */
public abstract class EfsLoanHeaderPagerItemBinding extends ViewDataBinding {

    public final TextView textView;
    public HeaderPagerModel model;

    public EfsLoanHeaderPagerItemBinding(BindingComponent _bindingComponent, final View root, final TextView textView) {
        // Zero local field slots, because nothing observable is registered. onFieldChange in the
        // implementation always returns false.
        super(_bindingComponent, root, 0);
        this.textView = textView;
    }

    public static EfsLoanHeaderPagerItemBinding bind(final View root) {
        // Reading the mapper makes sure its holder class is initialized.
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // The result is cast to this type, so the id must resolve to this binding class.
        return (EfsLoanHeaderPagerItemBinding) ViewDataBinding.bind(null, root, 2131625502);
    }
}
