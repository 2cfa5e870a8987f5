/*
 * Abstract data binding for a loan request row that stores three text views and exposes a model
 * field. bind casts the library's binding for pos_request_loan_item to this type.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import loanrequest.PosRequestLoanModel;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.BindingMapperHolder;
import androidx.databinding.DataBindingComponent;
import ru.melrano.mobile.feature.efs.pointofsale.R;

public abstract class PosRequestLoanItemBinding extends ViewDataBinding {
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public PosRequestLoanModel model;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;

    /**
     * The arguments fill title, value and subtitle in that order, which differs from the field
     * declaration order.
     */
    public PosRequestLoanItemBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2, TextView textView3) {
        super(dataBindingComponent, view, 0);
        this.titleView = textView;
        this.valueView = textView2;
        this.subtitleView = textView3;
    }

    /**
     * Passes null as the binding component. A binding of another type fails the cast with
     * ClassCastException.
     */
    public static PosRequestLoanItemBinding bind(View view) {
        DataBinderMapperImpl dataBinderMapperImpl = BindingMapperHolder.NoProduct;
        return (PosRequestLoanItemBinding) ViewDataBinding.bind(null, view, R.layout.pos_request_loan_item);
    }
}
