/*
 * Holds the recycler view and model slot of the order-info body layout and creates the binding by
 * inflation or from an existing root view. The concrete implementation does the updates.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.melrano.mobile.feature.efs.loan.R;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import loanviewmodel.OrderInfoBodyViewModel;

import bindingsupport.BindingMapperHolder;
import bindingsupport.BindingComponent;

public abstract class EfsLoanFragmentOrderInfoBodyBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public OrderInfoBodyViewModel model;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_ID = 0;
    }

    public EfsLoanFragmentOrderInfoBodyBinding(BindingComponent _bindingComponent, final View root, final RecyclerView recyclerView) {
        // One local field slot is reserved for the items LiveData that the implementation
        // registers at index 0.
        super(_bindingComponent, root, 1);
        this.recyclerView = recyclerView;
    }

    public abstract void setModel(final OrderInfoBodyViewModel model);

    /** Inflates efs_loan_fragment_order_info_body and binds its views; the first pass binds everything. */
    public static EfsLoanFragmentOrderInfoBodyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the root is added only when attachToParent is true and the parent is
        // non-null.
        View root = inflater.inflate(R.layout.efs_loan_fragment_order_info_body, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // No binding component is passed, and the list is looked up by id, so it is null if the
        // layout has no view with that id.
        EfsLoanFragmentOrderInfoBodyBindingImpl binding = new EfsLoanFragmentOrderInfoBodyBindingImpl(null, root,
                root.findViewById(R.id.efs_loan_order_info_list));
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
    }

    public static EfsLoanFragmentOrderInfoBodyBinding bind(final View root) {
        // Reading the mapper makes sure its holder class is initialized.
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (EfsLoanFragmentOrderInfoBodyBinding) ViewDataBinding.bind(null, root, 2131625499);
    }
}
