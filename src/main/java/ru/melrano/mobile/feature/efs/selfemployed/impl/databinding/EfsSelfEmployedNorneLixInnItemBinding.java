/*
 * Abstract binding for the INN item layout, holding the NorneLixInputViewModel. Its constructor
 * passes the observed-slot count straight through, and bind attaches to an existing view of that
 * layout.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import g6.d_2;

import ru.melrano.mobile.feature.efs.selfemployed.impl.R;
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.NorneLixInputViewModel;

public abstract class EfsSelfEmployedNorneLixInnItemBinding extends ViewDataBinding {

    public NorneLixInputViewModel viewModel;
    
    public EfsSelfEmployedNorneLixInnItemBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Binds with a null component and this layout's id, then casts the result.
     */
    public static EfsSelfEmployedNorneLixInnItemBinding bind(View view) {
        DataBinderMapperImpl mapper = d_2.a;
        return (EfsSelfEmployedNorneLixInnItemBinding) ViewDataBinding.bind(null, view, R.layout.efs_self_employed_receipt_multi_inn_item);
    }
}
