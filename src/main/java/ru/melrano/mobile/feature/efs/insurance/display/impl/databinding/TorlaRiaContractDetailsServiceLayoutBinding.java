package ru.melrano.mobile.feature.efs.insurance.display.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import g6.c;
import g6.d_2;

import service.ServiceBlockViewModel;

public abstract class TorlaRiaContractDetailsServiceLayoutBinding extends ViewDataBinding {

    public final LinearLayout containerLayout;

    public ServiceBlockViewModel viewModel;

    public TorlaRiaContractDetailsServiceLayoutBinding(c dataBindingComponent, View view, LinearLayout linearLayout) {
        // The 2 is the count of observed fields. The Impl registers slot 0 for the title and slot
        // 1 for the items, and onFieldChange must check the same indexes.
        super(dataBindingComponent, view, 2);
        this.containerLayout = linearLayout;
    }

    public static TorlaRiaContractDetailsServiceLayoutBinding bind(View view) {
        // reading the static mapper makes sure the binding util class is initialised
        DataBinderMapperImpl mapper = d_2.a;
        return (TorlaRiaContractDetailsServiceLayoutBinding) ViewDataBinding.bind(null, view, 2131625924);
    }
}
