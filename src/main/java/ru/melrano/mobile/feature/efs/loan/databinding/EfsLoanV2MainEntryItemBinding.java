/*
 * Abstract data-binding class for one loan entry row. It holds the row's amount, date and name
 * text views and the LoanEntryItem variable. The generated Impl subclass fills these views, and
 * bind(View) attaches the class to a row view that is already inflated.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import loanentry.LoanEntryItem;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.BindingMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class EfsLoanV2MainEntryItemBinding extends ViewDataBinding {

    public final TextView amountView;

    public final TextView dateView;

    public final TextView nameView;

    public LoanEntryItem item;

    public EfsLoanV2MainEntryItemBinding(DataBindingComponent obj, View view, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, 0);
        this.amountView = textView;
        this.dateView = textView2;
        this.nameView = textView3;
    }

    /**
     * Binds through ViewDataBinding.bind with a null component and this row's layout id. The cast
     * only holds when the view was inflated from that layout.
     */
    public static EfsLoanV2MainEntryItemBinding bind(View view) {
        DataBinderMapperImpl dataBinderMapperImpl = BindingMapperHolder.mapper;
        return (EfsLoanV2MainEntryItemBinding) ViewDataBinding.bind(null, view,
                2131625514);
    }
}
