/*
 * Declares the abstract binding for a payment order main entry item. It holds the item's title and
 * subtitle text views and a nullable entry view model. The concrete subclass sets their text and
 * appearance and passes clicks on the item on to the view model.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import paymentorder.PaymentOrderMainEntryViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.BindingMapperHolder;
import androidx.databinding.DataBindingComponent;

import ru.melrano.mobile.feature.efs.loan.R;

/**
 * Binding для {@link PaymentOrderMainEntryViewModel}
 */
public abstract class EfsLoanPaymentOrderMainEntryItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @Nullable
    public PaymentOrderMainEntryViewModel viewModel;

    public EfsLoanPaymentOrderMainEntryItemBinding(DataBindingComponent component, View root,
                                                   @NonNull TextView titleView,
                                                   @NonNull TextView subtitleView) {
        // Zero observable slots: the entry text is read only on rebind.
        super(component, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static EfsLoanPaymentOrderMainEntryItemBinding bind(@NonNull View view) {
        // Touches the shared mapper before binding
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // The cast requires the layout id to resolve to a subclass of this type.
        return (EfsLoanPaymentOrderMainEntryItemBinding) ViewDataBinding.bind(null, view, R.layout.efs_loan_payment_order_main_entry_item);
    }
}
