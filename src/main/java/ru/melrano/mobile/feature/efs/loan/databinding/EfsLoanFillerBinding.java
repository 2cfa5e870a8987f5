/*
 * Base data binding for the loan filler layout, which declares no variables.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.BindingMapperHolder;

public abstract class EfsLoanFillerBinding extends ViewDataBinding {
    public EfsLoanFillerBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static EfsLoanFillerBinding bind(View view) {
        // value unused; the read only initialises the holder class
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // Resolves the binding by layout id through the registered mappers and casts it to this
        // type.
        return (EfsLoanFillerBinding) ViewDataBinding.bind(null, view, 2131625491);
    }
}
