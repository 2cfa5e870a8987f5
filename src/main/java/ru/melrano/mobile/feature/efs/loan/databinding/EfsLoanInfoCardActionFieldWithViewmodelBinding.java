/*
 * Declares the abstract binding for the card action field layout, exposing its shimmer layout and
 * a nullable card action field view model. The concrete subclass in this package fills both from
 * the mapped views and performs all updates.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import infocard.CardActionFieldViewModel;

import bindingsupport.BindingMapperHolder;
import androidx.databinding.DataBindingComponent;

import ru.melrano.mobile.core.view.TextShimmerLayout;
import ru.melrano.mobile.feature.efs.loan.R;

/**
 * Binding для {@link CardActionFieldViewModel}
 */
public abstract class EfsLoanInfoCardActionFieldWithViewmodelBinding extends ViewDataBinding {

    @NonNull
    public final TextShimmerLayout shimmerLayout;

    @Nullable
    public CardActionFieldViewModel viewModel;

    public EfsLoanInfoCardActionFieldWithViewmodelBinding(DataBindingComponent component, View root,
                                                          @NonNull TextShimmerLayout shimmerLayout) {
        // Three observable slots match the three LiveData fields of the view model (title, loading
        // and subtitle), which the subclass registers under slot ids 0, 1 and 2.
        super(component, root, 3);
        this.shimmerLayout = shimmerLayout;
    }

    @NonNull
    public static EfsLoanInfoCardActionFieldWithViewmodelBinding bind(@NonNull View view) {
        // Touches the shared mapper before binding
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (EfsLoanInfoCardActionFieldWithViewmodelBinding) ViewDataBinding.bind(null, view, R.layout.efs_loan_info_card_action_field_with_viewmodel);
    }
}
