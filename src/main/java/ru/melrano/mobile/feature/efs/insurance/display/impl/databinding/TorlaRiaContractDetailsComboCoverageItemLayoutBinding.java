/*
 * Abstract data-binding base for a combo coverage item row. It holds the bound
 * ComboCoverageItemViewModel in data and passes the caller's local field count straight to
 * ViewDataBinding.
 */
package ru.melrano.mobile.feature.efs.insurance.display.impl.databinding;

import contract.ComboCoverageItemViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.melrano.mobile.feature.efs.insurance.display.impl.R;

public abstract class TorlaRiaContractDetailsComboCoverageItemLayoutBinding extends ViewDataBinding {

    public ComboCoverageItemViewModel data;

    public TorlaRiaContractDetailsComboCoverageItemLayoutBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static TorlaRiaContractDetailsComboCoverageItemLayoutBinding bind(View view) {
        // Binds with no DataBindingComponent against the combo coverage item layout resource.
        return ViewDataBinding.bind(null, view, R.layout.insurance_display_contract_details_combo_coverage_item_layout);
    }
}
