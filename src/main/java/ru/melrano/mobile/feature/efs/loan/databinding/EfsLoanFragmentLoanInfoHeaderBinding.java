/*
 * Declares the base binding for the loan info header; a concrete subclass binds the two variables
 * into the views. inflate and bind are the two ways to obtain one. Views are public final fields
 * set once in the constructor.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import loaninfo.LoanInfoHeaderViewModel;
import loaninfo.LoanInfoViewModel;

import g6.c;
import g6.d_2;

import io.supercharge.shimmerlayout.ShimmerLayout;

import ru.melrano.mobile.core.advanced.components.shimmer.SmartyShimmerLayout;
import ru.melrano.mobile.feature.efs.loan.R;

/**
 * Base binding for the loan info header. It has title, subtitle and description texts, each with its own
 * shimmer, plus an icon and a footer with its own shimmer. It carries two variables, infoData and
 * headerData.
 */
public abstract class EfsLoanFragmentLoanInfoHeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final TextView subtitleView;
    public final SmartyShimmerLayout subtitleShimmer;
    public final TextView descriptionView;
    public final SmartyShimmerLayout descriptionShimmer;
    public final ImageView iconView;
    public LoanInfoViewModel infoData;
    public LoanInfoHeaderViewModel headerData;
    public final SmartyShimmerLayout titleShimmer;
    public final TextView titleView;
    public final TextView footerView;
    public final ShimmerLayout footerShimmer;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Parameters are assigned by position, and several names differ from their fields:
     * tvAmountText becomes subtitleView, tvDateText becomes descriptionView and tvSubtitleText
     * becomes footerView. Callers must pass the views in this order.
     */
    public EfsLoanFragmentLoanInfoHeaderBinding(c dataBindingComponent, View root, TextView tvTitleText, SmartyShimmerLayout titleShimmer, TextView tvAmountText, SmartyShimmerLayout amountShimmer, TextView tvDateText, SmartyShimmerLayout dateShimmer, ImageView icon, TextView tvSubtitleText, ShimmerLayout shimmer) {
        // 14 is the number of observable slots the subclass may register.
        super(dataBindingComponent, root, 14);
        this.titleView = tvTitleText;
        this.titleShimmer = titleShimmer;
        this.subtitleView = tvAmountText;
        this.subtitleShimmer = amountShimmer;
        this.descriptionView = tvDateText;
        this.descriptionShimmer = dateShimmer;
        this.iconView = icon;
        this.footerView = tvSubtitleText;
        this.footerShimmer = shimmer;
    }

    /** Inflates efs_loan_fragment_loan_info_header and binds its views; the first pass binds everything. */
    public static EfsLoanFragmentLoanInfoHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added to parent only when attachToParent is true and parent is not
        // null.
        View root = inflater.inflate(R.layout.efs_loan_fragment_loan_info_header, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new EfsLoanFragmentLoanInfoHeaderBindingImpl(null, root);
    }

    public static EfsLoanFragmentLoanInfoHeaderBinding bind(View view) {
        DataBinderMapperImpl mapper = d_2.a;
        // Wraps an already inflated view of this layout and casts the result to this base type.
        return (EfsLoanFragmentLoanInfoHeaderBinding) ViewDataBinding.bind(null, view, R.layout.efs_loan_fragment_loan_info_header);
    }

    public abstract void setInfoData(LoanInfoViewModel infoData);

    public abstract void setHeaderData(LoanInfoHeaderViewModel data);
}
