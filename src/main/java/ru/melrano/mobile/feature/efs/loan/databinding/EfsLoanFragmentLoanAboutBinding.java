/*
 * Abstract data binding for the loan about screen. It holds the lottie animation, progress bar,
 * content container, toolbar and list, plus the LoanAboutViewModel that the subclass's
 * setViewModel receives. inflate builds the layout and creates the subclass directly from
 * findViewById results, while bind goes through the registered mappers by layout id.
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

import loanabout.LoanAboutViewModel;

import bindingsupport.BindingMapperHolder;
import androidx.databinding.DataBindingComponent;

import ru.melrano.mobile.core.lottie.animations.view.SbolLottieAnimationView;
import ru.melrano.mobile.feature.efs.loan.R;

public abstract class EfsLoanFragmentLoanAboutBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final SbolLottieAnimationView animationView;
    public final ConstraintLayout container;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public LoanAboutViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setViewModel(LoanAboutViewModel loanAboutViewModel);

    public EfsLoanFragmentLoanAboutBinding(DataBindingComponent dataBindingComponent, View view, SbolLottieAnimationView sbolLottieAnimationView, ProgressBar progressBar, ConstraintLayout constraintLayout, Toolbar toolbar, RecyclerView recyclerView) {
        // 3 is the number of observable local fields the base class tracks for this binding.
        super(dataBindingComponent, view, 3);
        this.animationView = sbolLottieAnimationView;
        this.progressBar = progressBar;
        this.container = constraintLayout;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    /** Inflates efs_loan_fragment_loan_about and binds its views; the first pass binds everything. */
    public static EfsLoanFragmentLoanAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false and the view is added afterwards. So a
        // null parent with attachToParent true returns a detached root instead of failing.
        View root = inflater.inflate(R.layout.efs_loan_fragment_loan_about, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // findViewById gives null for any id absent from the layout. No check is made here, so the
        // constructor receives that null.
        EfsLoanFragmentLoanAboutBindingImpl binding = new EfsLoanFragmentLoanAboutBindingImpl(null, root,
                root.findViewById(R.id.lottie_view), root.findViewById(R.id.progress_bar),
                root.findViewById(R.id.efs_loan_about_content), root.findViewById(R.id.toolbar),
                root.findViewById(R.id.efs_loan_about_list));
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
    }

    public static EfsLoanFragmentLoanAboutBinding bind(View view) {
        // value unused; the read only initialises the holder class
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // Unlike inflate, bind goes through the mappers rather than the constructor, and it throws
        // ClassCastException if another binding type is returned.
        return (EfsLoanFragmentLoanAboutBinding) ViewDataBinding.bind(null, view, 2131625492);
    }
}
