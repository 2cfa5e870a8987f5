/*
 * Holds the tariff list's RecyclerView and the TariffListViewModel bound to it; getViewModel reads
 * the field back, while setViewModel is left to the implementing class, which stores the model
 * here and schedules a rebind.
 */
package ru.melrano.mobile.feature.efs.safebox.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.safebox2.TariffListViewModel;

/** The binding of the safe boxes' tariff list (layout safe_boxes_tariffs): its list of tariff blocks. */
public abstract class SafeBoxesTariffsBinding extends ViewDataBinding {
    public final RecyclerView safeBoxesTariffsList;
    /**
     * Null until a view model is set; the implementation reads it on every rebind.
     */
    protected TariffListViewModel mViewModel;

    protected SafeBoxesTariffsBinding(DataBindingComponent component, View root, int localFieldCount, RecyclerView list) {
        super(component, root, localFieldCount);
        this.safeBoxesTariffsList = list;
    }

    public TariffListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(TariffListViewModel viewModel);
}
