/*
 * Declares the abstract binding for the loan info bottom sheet layout. It holds the title and
 * subtitle text views, a recycler view and a linear layout container, plus nullable slots for an
 * info sheet view model and a loan info state. Subclasses must implement the two setters. The
 * static bind method turns an already inflated view into a concrete subclass through the library's
 * bind call with this layout id.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import common.LoanInfoState;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import infosheet.InfoBottomSheetViewModel;

import bindingsupport.BindingMapperHolder;
import androidx.databinding.DataBindingComponent;

import ru.melrano.mobile.feature.efs.loan.R;

/**
 * Binding для {@link InfoBottomSheetViewModel}
 */
public abstract class EfsLoanInfoBottomSheetBinding extends ViewDataBinding {

    /**
     * Assigned zero in the static initializer below rather than at its declaration.
     */
    public static final int INITIAL_VALUE;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout container;

    @Nullable
    public InfoBottomSheetViewModel viewModel;

    @Nullable
    public LoanInfoState state;

    static {
        INITIAL_VALUE = 0;
    }

    public EfsLoanInfoBottomSheetBinding(DataBindingComponent component, View root,
                                         @NonNull LinearLayout container,
                                         @NonNull TextView titleView,
                                         @NonNull TextView subtitleView,
                                         @NonNull RecyclerView recyclerView) {
        // The last argument reserves four observable local field slots in the base binding, where
        // subclasses can register the observables they watch.
        super(component, root, 4);
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable InfoBottomSheetViewModel viewModel);

    public abstract void setState(@Nullable LoanInfoState state);

    @NonNull
    public static EfsLoanInfoBottomSheetBinding bind(@NonNull View view) {
        // Touches the shared mapper before binding
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // The result is cast to this type, so the layout id must resolve to a subclass of it; any
        // other binding fails with a ClassCastException.
        return (EfsLoanInfoBottomSheetBinding) ViewDataBinding.bind(null, view, R.layout.efs_loan_info_bottom_sheet);
    }
}
