/*
 * Abstract binding for the client-type item layout, holding a ChipsViewModel and the chip field.
 * It reserves no observed slots, so the views change only when a variable is set or the binding is
 * invalidated.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import g6.c;
import g6.d_2;

import ru.sber.nova.components.readonly.singlechiocechip.DesignSingleChoiceChipHintField;
import ru.melrano.mobile.feature.efs.selfemployed.impl.R;
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.ChipsViewModel;

public abstract class EfsSelfEmployedNorneLixTypeClientItemBinding extends ViewDataBinding {

    public ChipsViewModel viewModel;

    public final DesignSingleChoiceChipHintField chipField;
    
    public EfsSelfEmployedNorneLixTypeClientItemBinding(c bindingComponent,
                                                               View root,
                                                               DesignSingleChoiceChipHintField chipField) {
        super(bindingComponent, root, 0);
        this.chipField = chipField;
    }

    /**
     * Binds with a null component and the client-type layout id, then casts the result.
     */
    public static EfsSelfEmployedNorneLixTypeClientItemBinding bind(View view) {
        DataBinderMapperImpl mapper = d_2.a;
        return (EfsSelfEmployedNorneLixTypeClientItemBinding) ViewDataBinding.bind(null, view, R.layout.efs_self_employed_receipt_multi_type_client_item);
    }
}
