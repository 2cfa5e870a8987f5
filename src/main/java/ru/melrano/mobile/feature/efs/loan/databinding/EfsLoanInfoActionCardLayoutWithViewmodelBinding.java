/*
 * Abstract base for the action card binding. It holds the LoanInfoActionCardViewModel that the
 * subclass binds, and bind() attaches a binding to an existing view and casts it. The constructor
 * takes the component as a plain Object and forwards the local field count unchanged.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import g6.d_2;

import loaninfo.LoanInfoActionCardViewModel;

public abstract class EfsLoanInfoActionCardLayoutWithViewmodelBinding extends ViewDataBinding {
    public LoanInfoActionCardViewModel model;

    public static EfsLoanInfoActionCardLayoutWithViewmodelBinding bind(View view) {
        // the shared mapper is read here but its value is not used
        DataBinderMapperImpl mapper = d_2.a;
        return (EfsLoanInfoActionCardLayoutWithViewmodelBinding) ViewDataBinding.bind(null, view, 2131625507);
    }

    public EfsLoanInfoActionCardLayoutWithViewmodelBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }
}
