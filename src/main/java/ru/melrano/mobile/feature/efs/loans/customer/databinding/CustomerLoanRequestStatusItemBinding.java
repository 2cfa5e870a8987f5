/*
 * Declares the abstract binding for the loan request status row. It holds the row's four text
 * views and the model variable, and bind looks up the concrete binding for an already inflated
 * view by its layout id.
 */
package ru.melrano.mobile.feature.efs.loans.customer.databinding;

import loanstatus.LoanRequestStatusModel;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melrano.mobile.feature.efs.loans.customer.R;

public abstract class CustomerLoanRequestStatusItemBinding extends ViewDataBinding {

    public final TextView amountView;
    public final TextView dateView;

    /**
     * This field is set through setVariable in the implementing subclass, which also schedules a
     * rebind. Writing the field alone does not refresh the views.
     */
    public LoanRequestStatusModel mModel;
    public final TextView subtitleView;
    public final TextView titleView;

    public CustomerLoanRequestStatusItemBinding(DataBindingComponent dataBindingComponent, View view, TextView amountView, TextView titleView, TextView subtitleView, TextView dateView) {
        // Zero local observable fields are registered, so onFieldChange in the subclass never has
        // a field to track.
        super(dataBindingComponent, view, 0);
        this.amountView = amountView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
    }

    public static CustomerLoanRequestStatusItemBinding bind(View view) {
        // reads the shared mapper before binding
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // A null component is passed. The cast only succeeds when the view's tag matches the
        // status item layout, because the module mapper throws for a mismatched tag.
        return (CustomerLoanRequestStatusItemBinding) ViewDataBinding.bind(null, view, R.layout.customer_loan_request_status_item);
    }
}
