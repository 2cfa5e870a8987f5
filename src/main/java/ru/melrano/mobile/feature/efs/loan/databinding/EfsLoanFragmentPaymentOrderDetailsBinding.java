/*
 * Declares the progress bar, layout, toolbar, recycler view and model slot of the payment-order
 * details screen. It creates the binding by inflation or from an existing root view and leaves the
 * updates to the concrete implementation.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import loanviewmodels.PaymentOrderDetailsViewModel;

import bindingsupport.BindingMapperHolder;
import bindingsupport.BindingComponent;

public abstract class EfsLoanFragmentPaymentOrderDetailsBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public final ConstraintLayout layout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public PaymentOrderDetailsViewModel model;

    static {
        DEFAULT_ID = 0;
    }

    public EfsLoanFragmentPaymentOrderDetailsBinding(BindingComponent _bindingComponent, final View root, final ProgressBar progressBar, final ConstraintLayout layout, final Toolbar toolbar, final RecyclerView recyclerView) {
        // Two local field slots match the progressVisible and items LiveData that the
        // implementation registers at indices 0 and 1.
        super(_bindingComponent, root, 2);
        this.progressBar = progressBar;
        this.layout = layout;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    public abstract void setModel(final PaymentOrderDetailsViewModel model);

    public static EfsLoanFragmentPaymentOrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the root is added only when attachToParent is true and the parent is
        // non-null.
        View root = inflater.inflate(ru.melrano.mobile.feature.efs.loan.R.layout.efs_loan_fragment_payment_order_details, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // Views are passed in constructor order: progress bar, layout, toolbar, then list, with no
        // binding component.
        EfsLoanFragmentPaymentOrderDetailsBindingImpl binding = new EfsLoanFragmentPaymentOrderDetailsBindingImpl(null, root,
                root.findViewById(ru.melrano.mobile.feature.efs.loan.R.id.payment_order_progress), root.findViewById(ru.melrano.mobile.feature.efs.loan.R.id.payment_order_layout),
                root.findViewById(ru.melrano.mobile.feature.efs.loan.R.id.toolbar), root.findViewById(ru.melrano.mobile.feature.efs.loan.R.id.payment_order_list));
        // Sets the full-update bit and requests a rebind, so the first pass binds every view.
        binding.invalidateAll();
        return binding;
    }

    public static EfsLoanFragmentPaymentOrderDetailsBinding bind(final View root) {
        // Reading the mapper makes sure its holder class is initialized.
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (EfsLoanFragmentPaymentOrderDetailsBinding) ViewDataBinding.bind(null, root, 2131625501);
    }
}
