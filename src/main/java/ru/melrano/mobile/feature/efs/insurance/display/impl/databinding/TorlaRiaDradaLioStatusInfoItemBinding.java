/*
 * Base data-binding class for a status info item, holding the StatusInfoViewModel the generated
 * subclass reads; bind() attaches a binding to an inflated view.
 */
package ru.melrano.mobile.feature.efs.insurance.display.impl.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import g6.d_2;

import statushistory.StatusInfoViewModel;

public abstract class TorlaRiaDradaLioStatusInfoItemBinding extends ViewDataBinding {

    public StatusInfoViewModel viewModel;

    /**
     * i is passed on as the count of observed fields; the subclass passes 1.
     */
    public TorlaRiaDradaLioStatusInfoItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static TorlaRiaDradaLioStatusInfoItemBinding bind(View view) {
        // reading the static mapper makes sure the binding util class is initialised
        DataBinderMapperImpl mapper = d_2.a;
        return (TorlaRiaDradaLioStatusInfoItemBinding) ViewDataBinding.bind(null, view, 2131625942);
    }
}
