/*
 * Abstract binding for the payment-date item layout, holding a DateInfo and the text field with an
 * action. It reserves one observed data slot, and bind attaches to an inflated view of that
 * layout.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import g6.c;
import g6.d_2;

import ru.sber.nova.components.editable.DesignTextInputWithActionField;
import ru.melrano.mobile.feature.efs.selfemployed.impl.R;
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.DateInfo;

public abstract class EfsSelfEmployedNorneLixPaymentDateItemBinding extends ViewDataBinding {

    public DateInfo viewModel;

    public final DesignTextInputWithActionField textField;
    
    public EfsSelfEmployedNorneLixPaymentDateItemBinding(c bindingComponent,
                                                                View root,
                                                                DesignTextInputWithActionField textField) {
        super(bindingComponent, root, 1);
        this.textField = textField;
    }

    /**
     * Binds with a null component and the payment-date layout id, then casts the result to this
     * type.
     */
    public static EfsSelfEmployedNorneLixPaymentDateItemBinding bind(View view) {
        DataBinderMapperImpl mapper = d_2.a;
        return (EfsSelfEmployedNorneLixPaymentDateItemBinding) ViewDataBinding.bind(null, view, R.layout.efs_self_employed_receipt_multi_payment_date_item);
    }
}
