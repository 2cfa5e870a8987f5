/*
 * Abstract data-binding base for an expandable info item, exposing its icon ImageView,
 * DesignExpandableField and title TextView plus the bound InfoExpandableViewModel in data. The
 * three view references are set once in the constructor and are final.
 */
package ru.melrano.mobile.feature.efs.insurance.display.impl.databinding;

import contract.InfoExpandableViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.sber.nova.components.editable.DesignExpandableField;
import ru.melrano.mobile.feature.efs.insurance.display.impl.R;

public abstract class TorlaRiaContractDetailsInfoExpandableItemBinding
        extends ViewDataBinding {

    public final ImageView icon;
    public final DesignExpandableField expandableField;
    public final TextView title;
    public InfoExpandableViewModel data;

    public TorlaRiaContractDetailsInfoExpandableItemBinding(
            DataBindingComponent _bindingComponent,
            View _root,
            ImageView icon,
            DesignExpandableField expandableField,
            TextView title
    ) {
        // Reserves five local field slots in ViewDataBinding for observables.
        super(_bindingComponent, _root, 5);
        this.icon = icon;
        this.expandableField = expandableField;
        this.title = title;
    }

    public static TorlaRiaContractDetailsInfoExpandableItemBinding bind(View view) {
        // Binds with no DataBindingComponent against the info expandable item layout resource.
        return ViewDataBinding.bind(null, view, R.layout.insurance_display_contract_details_info_expandable_item);
    }
}
