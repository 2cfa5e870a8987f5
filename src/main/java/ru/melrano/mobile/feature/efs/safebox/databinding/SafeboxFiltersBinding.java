/*
 * Holds the filter screen's views (toolbar, title, sizes text, block list and apply button), which
 * the implementing class finds and passes to the constructor, plus the SafeBoxSizeFilterViewModel
 * they show; setViewModel is left to that class, which stores the model and schedules a rebind.
 */
package ru.melrano.mobile.feature.efs.safebox.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.safebox2.SafeBoxSizeFilterViewModel;

/** The binding of the safe box filters screen (layout safebox_filters): its toolbar, texts, list of blocks and apply button. */
public abstract class SafeboxFiltersBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView title;
    public final TextView sizesText;
    public final RecyclerView list;
    public final Button applyButton;
    /**
     * Null until set; the apply button's listener reads it at click time and sends nothing while
     * it is null.
     */
    protected SafeBoxSizeFilterViewModel mViewModel;

    protected SafeboxFiltersBinding(DataBindingComponent component, View root, int localFieldCount, Toolbar toolbar,
                                    TextView title, TextView sizesText, RecyclerView list, Button applyButton) {
        super(component, root, localFieldCount);
        this.toolbar = toolbar;
        this.title = title;
        this.sizesText = sizesText;
        this.list = list;
        this.applyButton = applyButton;
    }

    public abstract void setViewModel(SafeBoxSizeFilterViewModel viewModel);
}
