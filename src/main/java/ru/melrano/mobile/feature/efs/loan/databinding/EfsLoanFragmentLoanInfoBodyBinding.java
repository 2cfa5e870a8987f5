/*
 * Declares the info body binding: a progress view and a list, with a LoanInfoBodyViewModel
 * variable named data that the concrete subclass observes. inflate builds the subclass from views
 * looked up by id, and bind goes through the layout lookup in ViewDataBinding.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dH2.LoanInfoBodyViewModel;

import g6.c;
import g6.d_2;

import ru.melrano.mobile.core.lottie.animations.view.NewLottieProgressView;
import ru.melrano.mobile.feature.efs.loan.R;

public abstract class EfsLoanFragmentLoanInfoBodyBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public LoanInfoBodyViewModel data;
    public final NewLottieProgressView progressView;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_ID = 0;
    }

    public EfsLoanFragmentLoanInfoBodyBinding(c dataBindingComponent, View view, NewLottieProgressView npvProgressView, RecyclerView rvRecyclerView) {
        // 3 is the number of LiveData slots the subclass registers: state, items and visibility.
        super(dataBindingComponent, view, 3);
        this.progressView = npvProgressView;
        this.recyclerView = rvRecyclerView;
    }

    /** Inflates efs_loan_fragment_loan_info_body and binds its views; the first pass binds everything. */
    public static EfsLoanFragmentLoanInfoBodyBinding inflate(LayoutInflater inflater) {
        // With a null parent the root is returned detached, and the caller attaches it.
        View root = inflater.inflate(R.layout.efs_loan_fragment_loan_info_body, null, false);
        EfsLoanFragmentLoanInfoBodyBindingImpl binding = new EfsLoanFragmentLoanInfoBodyBindingImpl(null, root,
                root.findViewById(R.id.efs_loan_info_body_progress), root.findViewById(R.id.efs_loan_info_body_list));
        // setRootTag links the root to this binding before invalidateAll schedules the first pass.
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
    }

    public static EfsLoanFragmentLoanInfoBodyBinding bind(View view) {
        DataBinderMapperImpl mapper = d_2.a;
        return (EfsLoanFragmentLoanInfoBodyBinding) ViewDataBinding.bind(null, view, R.layout.efs_loan_fragment_loan_info_body);
    }

    public abstract void setData(LoanInfoBodyViewModel data);
}
