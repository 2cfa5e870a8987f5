package ru.melrano.mobile.feature.efs.insurance.display.impl.databinding;

import contract.ComboCoverageTitleViewModel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.melrano.mobile.feature.efs.insurance.display.impl.R;

/**
 * Abstract data-binding base for a combo coverage title block: a LinearLayout container plus the
 * bound ComboCoverageTitleViewModel held in data.
 */
public abstract class TorlaRiaContractDetailsComboCoverageTitleLayoutBinding
        extends ViewDataBinding {

    public final LinearLayout container;
    public ComboCoverageTitleViewModel data;

    public TorlaRiaContractDetailsComboCoverageTitleLayoutBinding(
            DataBindingComponent _bindingComponent,
            View _root,
            LinearLayout container
    ) {
        // Three local fields are registered, matching the title, title-visibility and coverages
        // slots 0 to 2 handled in the Impl's onFieldChange.
        super(_bindingComponent, _root, 3);
        this.container = container;
    }

    public static TorlaRiaContractDetailsComboCoverageTitleLayoutBinding bind(View view) {
        return ViewDataBinding.bind(null, view, R.layout.insurance_display_contract_details_combo_coverage_title_layout);
    }
}
