/*
 * Abstract binding for the organization-name item layout, holding its single text field and the
 * OrganizationNameViewModel set on it. bind attaches to an already inflated view of that layout.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import g6.c;
import g6.d_2;

import ru.sber.nova.components.textfields.DesignTextInputBaseField;
import ru.melrano.mobile.feature.efs.selfemployed.impl.R;
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.OrganizationNameViewModel;

public abstract class EfsSelfEmployedNorneLixGoodsNameOrganizationItemV2Binding extends ViewDataBinding {

    public OrganizationNameViewModel viewModel;

    public final DesignTextInputBaseField textField;
    
    public EfsSelfEmployedNorneLixGoodsNameOrganizationItemV2Binding(c bindingComponent,
                                                                            View root,
                                                                            DesignTextInputBaseField textField) {
        // Reserves three observed data slots, which the subclass tracks as ids 0-2 in onFieldChange.
        super(bindingComponent, root, 3);
        this.textField = textField;
    }

    /**
     * Passes a null binding component and this layout's id, then casts the result to this binding
     * type.
     */
    public static EfsSelfEmployedNorneLixGoodsNameOrganizationItemV2Binding bind(View view) {
        DataBinderMapperImpl mapper = d_2.a;
        return (EfsSelfEmployedNorneLixGoodsNameOrganizationItemV2Binding) ViewDataBinding.bind(null, view, R.layout.efs_self_employed_receipt_multi_goods_name_organization_item_v2);
    }
}
