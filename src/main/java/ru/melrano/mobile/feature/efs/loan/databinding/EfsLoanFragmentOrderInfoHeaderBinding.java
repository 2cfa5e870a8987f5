/*
 * Declares the two shimmer layouts, the two text views and the model slot of the order-info
 * header, and creates the binding by inflation or from an existing root view. Both factories end
 * in the concrete implementation, which observes three LiveData values and drives these views.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.melrano.mobile.feature.efs.loan.R;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import loanviewmodel.OrderInfoHeaderViewModel;

import bindingsupport.BindingMapperHolder;
import bindingsupport.BindingComponent;

import ru.melrano.mobile.core.advanced.components.shimmer.SmartyShimmerLayout;

public abstract class EfsLoanFragmentOrderInfoHeaderBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public final TextView firstTextView;
    public final SmartyShimmerLayout shimmerPrimary;
    public final SmartyShimmerLayout shimmerSecondary;
    public final TextView secondTextView;
    public OrderInfoHeaderViewModel model;

    static {
        DEFAULT_ID = 0;
    }

    public EfsLoanFragmentOrderInfoHeaderBinding(BindingComponent _bindingComponent, final View root, final SmartyShimmerLayout shimmerPrimary, final SmartyShimmerLayout shimmerSecondary, final TextView firstTextView, final TextView secondTextView) {
        // Three local field slots match the secondText, shimmerVisible and firstText LiveData that
        // the implementation registers at indices 0, 1 and 2.
        super(_bindingComponent, root, 3);

        this.firstTextView = firstTextView;
        this.shimmerPrimary = shimmerPrimary;
        this.shimmerSecondary = shimmerSecondary;
        this.secondTextView = secondTextView;
    }

    public abstract void setModel(final OrderInfoHeaderViewModel model);

    /** Inflates efs_loan_fragment_order_info_header and binds its views; the first pass binds everything. */
    public static EfsLoanFragmentOrderInfoHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the root is added to the parent only when attachToParent is true and
        // the parent is non-null.
        View root = inflater.inflate(R.layout.efs_loan_fragment_order_info_header, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // Views are found by id in constructor order: both shimmer layouts first, then the first
        // and second text views. Swapping them would put text or shimmer state on the wrong view.
        EfsLoanFragmentOrderInfoHeaderBindingImpl binding = new EfsLoanFragmentOrderInfoHeaderBindingImpl(null, root,
                root.findViewById(R.id.efs_loan_order_info_first_shimmer), root.findViewById(R.id.efs_loan_order_info_second_shimmer),
                root.findViewById(R.id.efs_loan_order_info_first_text), root.findViewById(R.id.efs_loan_order_info_second_text));
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
    }

    public static EfsLoanFragmentOrderInfoHeaderBinding bind(final View root) {
        // Reading the mapper makes sure its holder class is initialized.
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (EfsLoanFragmentOrderInfoHeaderBinding) ViewDataBinding.bind(null, root, 2131625500);
    }
}
