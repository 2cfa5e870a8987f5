package ru.melrano.mobile.feature.efs.loan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import dH2.LoanInfoHeaderViewModel;
import loaninfo.LoanInfoViewModel;

import g6.c;
import g6.d_2;

import io.supercharge.shimmerlayout.ShimmerLayout;

import ru.melrano.mobile.core.advanced.components.shimmer.SmartyShimmerLayout;
import ru.melrano.mobile.feature.efs.loan.R;

/**
 * Base binding for the loan info header. It has title, amount and date texts, each with its own
 * shimmer, plus an icon, a subtitle and an outer shimmer. It carries two variables, infoData and
 * headerData.
 */
public abstract class EfsLoanFragmentLoanInfoHeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final TextView amountText;
    public final SmartyShimmerLayout amountShimmer;
    public final TextView dateText;
    public final SmartyShimmerLayout dateShimmer;
    public final ImageView icon;
    public LoanInfoViewModel infoData;
    public LoanInfoHeaderViewModel headerData;
    public final SmartyShimmerLayout titleShimmer;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ShimmerLayout shimmer;

    static {
        DEFAULT_ID = 0;
    }

    public EfsLoanFragmentLoanInfoHeaderBinding(c dataBindingComponent, View root, TextView tvTitleText, SmartyShimmerLayout titleShimmer, TextView tvAmountText, SmartyShimmerLayout amountShimmer, TextView tvDateText, SmartyShimmerLayout dateShimmer, ImageView icon, TextView tvSubtitleText, ShimmerLayout shimmer) {
        // 14 is the number of observed fields the implementation may register. Slot ids must stay
        // below it.
        super(dataBindingComponent, root, 14);
        this.titleText = tvTitleText;
        this.titleShimmer = titleShimmer;
        this.amountText = tvAmountText;
        this.amountShimmer = amountShimmer;
        this.dateText = tvDateText;
        this.dateShimmer = dateShimmer;
        this.icon = icon;
        this.subtitleText = tvSubtitleText;
        this.shimmer = shimmer;
    }

    /**
     * The view must be the root of efs_loan_fragment_loan_info_header for the cast to hold.
     */
    public static EfsLoanFragmentLoanInfoHeaderBinding bind(View view) {
        DataBinderMapperImpl mapper = d_2.a;
        return (EfsLoanFragmentLoanInfoHeaderBinding) ViewDataBinding.bind(null, view, R.layout.efs_loan_fragment_loan_info_header);
    }

    public abstract void setInfoData(LoanInfoViewModel infoData);

    public abstract void setHeaderData(LoanInfoHeaderViewModel data);
}
