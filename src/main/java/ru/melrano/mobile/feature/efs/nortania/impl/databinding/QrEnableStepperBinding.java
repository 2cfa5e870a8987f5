/*
 * Holds the view model of the QR enable stepper binding and offers a static bind that turns an
 * inflated view into this binding.
 */
package ru.melrano.mobile.feature.efs.nortania.impl.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import presentation.QrEnableStepperViewModel;

import g6.d_2;

public abstract class QrEnableStepperBinding extends ViewDataBinding {
    public QrEnableStepperViewModel viewModel;

    public QrEnableStepperBinding(Object obj, View view, int i) {
        // The last argument is the number of observable slots the subclass asks for.
        super(obj, view, i);
    }

    public static QrEnableStepperBinding bind(View view) {
        // Reading the shared mapper makes sure it is initialized before binding.
        DataBinderMapperImpl mapper = d_2.a;
        return (QrEnableStepperBinding) ViewDataBinding.bind(null, view, 2131627387);
    }
}
