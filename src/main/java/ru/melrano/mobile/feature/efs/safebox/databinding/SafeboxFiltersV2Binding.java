/*
 * Holds the second filter screen's views (toolbar, header, block list, the clear on/off button and
 * the confirm button), which the implementing class finds, plus the SafeBoxTermFilterViewModel
 * they show; setViewModel is left to that class, which stores the model and schedules a rebind.
 */
package ru.melrano.mobile.feature.efs.safebox.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.safebox2.SafeBoxTermFilterViewModel;
import ru.sber.nova.components.buttons.DesignOnOffButton;
import ru.sber.nova.components.readonly.DesignHeaderField;

/** The binding of the safe box filters screen, second version (layout safebox_filters_v2): toolbar, header, list of blocks, clear and confirm buttons. */
public abstract class SafeboxFiltersV2Binding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final DesignHeaderField header;
    public final RecyclerView list;
    public final DesignOnOffButton clear;
    public final Button confirm;
    /**
     * Null until set; both button listeners read it at click time and do nothing while it is null.
     */
    protected SafeBoxTermFilterViewModel mViewModel;

    protected SafeboxFiltersV2Binding(DataBindingComponent component, View root, int localFieldCount, Toolbar toolbar,
                                      DesignHeaderField header, RecyclerView list, DesignOnOffButton clear, Button confirm) {
        super(component, root, localFieldCount);
        this.toolbar = toolbar;
        this.header = header;
        this.list = list;
        this.clear = clear;
        this.confirm = confirm;
    }

    public abstract void setViewModel(SafeBoxTermFilterViewModel viewModel);
}
