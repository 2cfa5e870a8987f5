/*
 * Declares the history screen binding: a progress bar, content layout, toolbar and list, plus a
 * TextFormatter variable named data that the concrete subclass binds. inflate and bind create
 * instances. getVm and setVm are aliases that read the data field and forward to setData.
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

import dH2.TextFormatter;

import g6.c;
import g6.d_2;

import ru.melrano.mobile.feature.efs.loan.R;

public abstract class EfsLoanFragmentLoanHistoryBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final ConstraintLayout contentLayout;
    public TextFormatter data;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    static {
        DEFAULT_ID = 0;
    }

    public EfsLoanFragmentLoanHistoryBinding(c dataBindingComponent, View view, ProgressBar pbBar, ConstraintLayout clContentLayout, Toolbar tbToolbar, RecyclerView rvRecyclerView) {
        // The 2 is the number of LiveData slots the subclass observes, matching slots 0 and 1 in
        // its onFieldChange.
        super(dataBindingComponent, view, 2);
        this.progressBar = pbBar;
        this.contentLayout = clContentLayout;
        this.toolbar = tbToolbar;
        this.recyclerView = rvRecyclerView;
    }

    public static EfsLoanFragmentLoanHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the binding is built on a standalone root. The root is added to
        // parent only when asked and a parent exists; a null parent with attachToParent true just
        // skips the add.
        View root = inflater.inflate(R.layout.efs_loan_fragment_loan_history, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new EfsLoanFragmentLoanHistoryBindingImpl(null, root);
    }

    public TextFormatter getVm() {
        return data;
    }

    public void setVm(TextFormatter vm) {
        // Goes through setData rather than assigning the field, so the subclass marks itself dirty
        // and schedules a rebind.
        setData(vm);
    }

    public static EfsLoanFragmentLoanHistoryBinding bind(View view) {
        DataBinderMapperImpl mapper = d_2.a;
        return (EfsLoanFragmentLoanHistoryBinding) ViewDataBinding.bind(null, view, R.layout.efs_loan_fragment_loan_history);
    }

    public abstract void setData(TextFormatter data);
}
