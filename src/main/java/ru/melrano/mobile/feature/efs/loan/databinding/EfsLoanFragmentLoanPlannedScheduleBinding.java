/*
 * Declares the base binding for the planned schedule screen: a loading animation, a progress bar,
 * a content container, a toolbar, a list and a scrolling chip group. These are bound to a
 * LoanPlannedScheduleViewModel held in scheduleData. inflate resolves each view by id, hands them
 * to the concrete subclass, then tags the root and schedules the first pass; bind wraps an already
 * inflated view.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import loanviewmodels.LoanPlannedScheduleViewModel;

import g6.c;
import g6.d_2;

import ru.melrano.mobile.core.lottie.animations.view.SbolLottieAnimationView;
import ru.melrano.mobile.feature.efs.loan.R;

public abstract class EfsLoanFragmentLoanPlannedScheduleBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final ConstraintLayout container;
    public final ChipGroup chipGroup;
    public final SbolLottieAnimationView loadingView;
    public LoanPlannedScheduleViewModel scheduleData;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final HorizontalScrollView scrollView;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Seven views are assigned in parameter order, which inflate mirrors in its findViewById
     * calls.
     */
    public EfsLoanFragmentLoanPlannedScheduleBinding(c dataBindingComponent, View view, SbolLottieAnimationView loadingView, ProgressBar progressBar, ConstraintLayout container, Toolbar toolbar, RecyclerView recyclerView, ChipGroup chipGroup, HorizontalScrollView scrollView) {
        // 3 is the number of observable slots the subclass may register.
        super(dataBindingComponent, view, 3);
        this.loadingView = loadingView;
        this.progressBar = progressBar;
        this.container = container;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.chipGroup = chipGroup;
        this.scrollView = scrollView;
    }

    /** Inflates efs_loan_fragment_loan_planned_schedule and binds its views; the first pass binds everything. */
    public static EfsLoanFragmentLoanPlannedScheduleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added to parent only when attachToParent is true and parent is not
        // null.
        View root = inflater.inflate(R.layout.efs_loan_fragment_loan_planned_schedule, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // Each id is looked up on the inflated root and passed in constructor order. An id missing
        // from the layout yields null, which then lands in the corresponding final field.
        EfsLoanFragmentLoanPlannedScheduleBindingImpl binding = new EfsLoanFragmentLoanPlannedScheduleBindingImpl(null, root,
                root.findViewById(R.id.loading_view), root.findViewById(R.id.progress_bar),
                root.findViewById(R.id.efs_loan_schedule_content), root.findViewById(R.id.toolbar),
                root.findViewById(R.id.efs_loan_schedule_list), root.findViewById(R.id.efs_loan_schedule_chips),
                root.findViewById(R.id.efs_loan_schedule_chips_scroll));
        // Links the root view to this binding; invalidateAll then marks every value dirty and
        // requests the first rebind.
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
    }

    public static EfsLoanFragmentLoanPlannedScheduleBinding bind(View view) {
        DataBinderMapperImpl mapper = d_2.a;
        return (EfsLoanFragmentLoanPlannedScheduleBinding) ViewDataBinding.bind(null, view, R.layout.efs_loan_fragment_loan_planned_schedule);
    }

    public abstract void setScheduleData(LoanPlannedScheduleViewModel data);
}
