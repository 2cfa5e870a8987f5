/*
 * Abstract base for a binding that shows a LoanHistoryItem as four text views (title, subtitle,
 * amount, date) with no icon. The subclass takes the views ready-made through its constructor and
 * reads item when bindings execute. bind() attaches a binding to an existing view through
 * ViewDataBinding.bind and casts the result.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import g6.c;
import g6.d_2;

import loanhistory.LoanHistoryItem;

public abstract class EfsLoanHistoryOperationItemBinding extends ViewDataBinding {
    public LoanHistoryItem item;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView amountView;
    public final TextView dateView;

    public EfsLoanHistoryOperationItemBinding(c component, View view, TextView titleView, TextView subtitleView, TextView amountView, TextView dateView) {
        super(component, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
        this.dateView = dateView;
    }

    public static EfsLoanHistoryOperationItemBinding bind(View view) {
        // the shared mapper is read here but its value is not used
        DataBinderMapperImpl mapper = d_2.a;
        return (EfsLoanHistoryOperationItemBinding) ViewDataBinding.bind(null, view, 2131625506);
    }
}
