/*
 * Base data-binding class for the status layout: it exposes the root LinearLayout and the
 * StatusViewModel field used by the generated subclass, and bind() attaches a binding to an
 * inflated view.
 */
package ru.melrano.mobile.feature.efs.insurance.display.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import g6.c;
import g6.d_2;

import status.StatusViewModel;

public abstract class TorlaRiaContractDetailsStatusLayoutBinding extends ViewDataBinding {

    public final LinearLayout containerLayout;

    public StatusViewModel viewModel;

    public TorlaRiaContractDetailsStatusLayoutBinding(c dataBindingComponent, View view, LinearLayout linearLayout) {
        // Four observed fields, one per LiveData slot 0 to 3 that the subclass registers in
        // executeBindings.
        super(dataBindingComponent, view, 4);
        this.containerLayout = linearLayout;
    }

    public static TorlaRiaContractDetailsStatusLayoutBinding bind(View view) {
        // reading the static mapper makes sure the binding util class is initialised
        DataBinderMapperImpl mapper = d_2.a;
        return (TorlaRiaContractDetailsStatusLayoutBinding) ViewDataBinding.bind(null, view, 2131625925);
    }
}
