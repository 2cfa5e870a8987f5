/*
 * Declares the base binding for the loan info summary. It holds a collapsing app bar with a
 * toolbar, two synced view pagers with a page indicator, an image, and title and subtitle texts,
 * bound to a LoanInfoViewModel held in infoData. inflate creates the concrete subclass from a
 * freshly inflated layout, and bind wraps an existing view; setInfoData is left to the subclass.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import loaninfo.LoanInfoViewModel;

import g6.c;
import g6.d_2;

import ru.sber.nova.core.view.viewpager.indicator.StretchPageIndicator;
import ru.melrano.mobile.core.view.SyncedViewPager;
import ru.melrano.mobile.feature.efs.loan.R;

public abstract class EfsLoanFragmentLoanInfoSummaryBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ImageView imageView;
    public LoanInfoViewModel infoData;
    public final SyncedViewPager primaryPager;
    public final StretchPageIndicator pageIndicator;
    public final SyncedViewPager secondaryPager;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Views are stored in parameter order. primaryPager and secondaryPager share a type, so
     * swapping their arguments compiles but binds the wrong pager.
     */
    public EfsLoanFragmentLoanInfoSummaryBinding(c dataBindingComponent, View view, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, SyncedViewPager primaryPager, SyncedViewPager secondaryPager, StretchPageIndicator pageIndicator, Toolbar toolbar, ImageView imageView, TextView titleText, TextView subtitleText) {
        // 5 is the number of observable slots the subclass may register.
        super(dataBindingComponent, view, 5);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.primaryPager = primaryPager;
        this.secondaryPager = secondaryPager;
        this.pageIndicator = pageIndicator;
        this.toolbar = toolbar;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /** Inflates efs_loan_fragment_loan_info_summary and binds its views; the first pass binds everything. */
    public static EfsLoanFragmentLoanInfoSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the parent's layout params apply without adding the
        // view; the add happens below only when requested.
        View root = inflater.inflate(R.layout.efs_loan_fragment_loan_info_summary, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new EfsLoanFragmentLoanInfoSummaryBindingImpl(null, root);
    }

    public static EfsLoanFragmentLoanInfoSummaryBinding bind(View view) {
        DataBinderMapperImpl mapper = d_2.a;
        return (EfsLoanFragmentLoanInfoSummaryBinding) ViewDataBinding.bind(null, view, R.layout.efs_loan_fragment_loan_info_summary);
    }

    public abstract void setInfoData(LoanInfoViewModel data);
}
