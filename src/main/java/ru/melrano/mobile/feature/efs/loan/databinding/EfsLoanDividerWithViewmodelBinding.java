/*
 * Base data binding for the loan divider item. Unlike the other item bindings here, it declares no
 * model field.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.BindingMapperHolder;

public abstract class EfsLoanDividerWithViewmodelBinding extends ViewDataBinding {
    public EfsLoanDividerWithViewmodelBinding(Object localizedTitle, View description, int screen) {
        super(localizedTitle, description, screen);
    }

    public static EfsLoanDividerWithViewmodelBinding bind(View localizedTitle) {
        // value unused; the read only initialises the holder class
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // The layout id selects the binding through the registered mappers. The cast throws if a
        // different binding type is returned.
        return (EfsLoanDividerWithViewmodelBinding) ViewDataBinding.bind(null, localizedTitle, 2131625490);
    }
}
