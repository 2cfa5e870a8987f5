/*
 * Abstract base for a data binding that pushes a ClientsListResponse into a hint banner inside a
 * ConstraintLayout root. The subclass fills info through setVariable and reads it when bindings
 * execute. bind() attaches a binding to an already inflated view through ViewDataBinding.bind and
 * casts the result to this type.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import g6.c;
import g6.d_2;

import loanfields.ClientsListResponse;

public abstract class EfsLoanHintBannerFieldWithViewmodelBinding extends ViewDataBinding {
    public ClientsListResponse info;
    public final ConstraintLayout root;

    public EfsLoanHintBannerFieldWithViewmodelBinding(c component, View view, ConstraintLayout constraintLayout) {
        super(component, view, 0);
        this.root = constraintLayout;
    }

    public static EfsLoanHintBannerFieldWithViewmodelBinding bind(View view) {
        // the shared mapper is read here but its value is not used
        DataBinderMapperImpl mapper = d_2.a;
        return (EfsLoanHintBannerFieldWithViewmodelBinding) ViewDataBinding.bind(null, view, 2131625503);
    }
}
