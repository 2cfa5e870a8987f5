package ru.melrano.mobile.feature.efs.safebox.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.safebox2.SafeBoxSummaryViewModel;

/** The binding of a box's page of the safe box info screen (layout safe_boxes_new_details): its list of blocks. */
public abstract class SafeBoxesNewDetailsBinding extends ViewDataBinding {
    public final RecyclerView safeBoxesNewDetailsList;
    protected SafeBoxSummaryViewModel mViewModel;

    protected SafeBoxesNewDetailsBinding(DataBindingComponent component, View root, int localFieldCount, RecyclerView list) {
        super(component, root, localFieldCount);
        this.safeBoxesNewDetailsList = list;
    }

    public SafeBoxSummaryViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(SafeBoxSummaryViewModel viewModel);
}
