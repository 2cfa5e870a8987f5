/*
 * Abstract base for a list item binding that shows a LoanHistoryItem. It holds the item plus the
 * icon and four text views that the subclass fills. Its constructor takes the view first and the
 * component last, unlike the other bindings here, so subclasses must pass arguments in that order.
 * bind() attaches a binding to an existing view and casts the result.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import g6.c;
import g6.d_2;

import loanhistory.LoanHistoryItem;

public abstract class EfsLoanHistoryItemBinding extends ViewDataBinding {
    public LoanHistoryItem item;
    public final ImageView icon;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView amountView;
    public final TextView dateView;

    public EfsLoanHistoryItemBinding(View view, ImageView icon, TextView titleView, TextView subtitleView, TextView amountView, TextView dateView, c component) {
        super(component, view, 0);
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
        this.dateView = dateView;
    }

    public static EfsLoanHistoryItemBinding bind(View view) {
        // the shared mapper is read here but its value is not used
        DataBinderMapperImpl mapper = d_2.a;
        return (EfsLoanHistoryItemBinding) ViewDataBinding.bind(null, view, 2131625504);
    }
}
