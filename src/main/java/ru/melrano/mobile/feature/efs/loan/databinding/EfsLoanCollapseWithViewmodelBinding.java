/*
 * Base data binding for the loan collapse item. Its model field holds the LoanCollapseModel that
 * the subclass binds.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.BindingMapperHolder;

import loanmodels.LoanCollapseModel;

public abstract class EfsLoanCollapseWithViewmodelBinding extends ViewDataBinding {
    public LoanCollapseModel model;

    public EfsLoanCollapseWithViewmodelBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static EfsLoanCollapseWithViewmodelBinding bind(View view) {
        // value unused; the read only initialises the holder class
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // Resolves the binding for this view by layout id through the registered mappers. The cast
        // throws ClassCastException if a different binding type comes back.
        return (EfsLoanCollapseWithViewmodelBinding) ViewDataBinding.bind(null, view, 2131625487);
    }
}
