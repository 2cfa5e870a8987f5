/*
 * Abstract binding for the client-type V2 item layout, holding a ClientTypeItemViewModel and its
 * value-select field. It reserves one observed data slot, and bind attaches to an inflated view of
 * that layout.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import g6.c;
import g6.d_2;

import ru.sber.nova.components.valueselect.DesignValueSelectBaseField;
import ru.melrano.mobile.feature.efs.selfemployed.impl.R;
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.ClientTypeItemViewModel;

public abstract class EfsSelfEmployedNorneLixTypeClientV2ItemBinding extends ViewDataBinding {

    public ClientTypeItemViewModel viewModel;

    public final DesignValueSelectBaseField valueSelectField;
    
    public EfsSelfEmployedNorneLixTypeClientV2ItemBinding(c bindingComponent,
                                                                 View root,
                                                                 DesignValueSelectBaseField valueSelectField) {
        super(bindingComponent, root, 1);
        this.valueSelectField = valueSelectField;
    }

    /**
     * Binds with a null component and the V2 layout id, then casts the result to this type.
     */
    public static EfsSelfEmployedNorneLixTypeClientV2ItemBinding bind(View view) {
        DataBinderMapperImpl mapper = d_2.a;
        return (EfsSelfEmployedNorneLixTypeClientV2ItemBinding) ViewDataBinding.bind(null, view, R.layout.efs_self_employed_receipt_multi_type_client_v2_item);
    }
}
