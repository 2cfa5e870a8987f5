package ru.melrano.mobile.feature.efs.insurance.display.impl.databinding;

import BC2.SupportBlockViewModel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.melrano.mobile.feature.efs.insurance.display.impl.R;

/**
 * Base for the data-bound actions layout. The 1 passed to super is the number of observed fields,
 * matching the single case in onFieldChange of the Impl.
 */
public abstract class TorlaRiaContractDetailsActionsLayoutBinding extends ViewDataBinding {

    public final LinearLayout actionsContainer;
    public SupportBlockViewModel data;

    public TorlaRiaContractDetailsActionsLayoutBinding(
            DataBindingComponent _bindingComponent,
            View _root,
            LinearLayout actionsContainer
    ) {
        super(_bindingComponent, _root, 1);
        this.actionsContainer = actionsContainer;
    }

    /**
     * view must come from the actions layout resource, since binding is resolved through that
     * layout id.
     */
    public static TorlaRiaContractDetailsActionsLayoutBinding bind(View view) {
        return ViewDataBinding.bind(null, view, R.layout.insurance_display_contract_details_actions_layout);
    }
}
