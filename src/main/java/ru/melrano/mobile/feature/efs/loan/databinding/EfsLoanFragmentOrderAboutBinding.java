/*
 * Declares the views and model slot of the order-about screen binding and creates it either by
 * inflating the layout or by binding an existing root view. Both paths end in the concrete
 * implementation, which does the updates.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import loanviewmodels.OrderAboutViewModel;

import bindingsupport.BindingMapperHolder;
import bindingsupport.BindingComponent;

import ru.melrano.mobile.feature.efs.loan.R;

public abstract class EfsLoanFragmentOrderAboutBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public OrderAboutViewModel model;

    static {
        DEFAULT_ID = 0;
    }

    public EfsLoanFragmentOrderAboutBinding(final View root, final Toolbar toolbar, final RecyclerView recyclerView, BindingComponent dataBindingComponent) {
        // The last argument reserves one local field slot, matching the single items LiveData that
        // the implementation registers at index 0.
        super(dataBindingComponent, root, 1);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setModel(final OrderAboutViewModel model);

    /** Inflates efs_loan_fragment_order_about and binds its views; the first pass binds everything. */
    public static EfsLoanFragmentOrderAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and is added by hand only when asked and a parent
        // exists, so attachToParent with a null parent returns an unattached root.
        View root = inflater.inflate(R.layout.efs_loan_fragment_order_about, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        EfsLoanFragmentOrderAboutBindingImpl binding = new EfsLoanFragmentOrderAboutBindingImpl(root,
                root.findViewById(R.id.toolbar), root.findViewById(R.id.efs_loan_order_about_list), null);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
    }

    public static EfsLoanFragmentOrderAboutBinding bind(final View root) {
        // Reading the mapper makes sure its holder class is initialized.
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (EfsLoanFragmentOrderAboutBinding) ViewDataBinding.bind(null, root, 2131625498);
    }
}
