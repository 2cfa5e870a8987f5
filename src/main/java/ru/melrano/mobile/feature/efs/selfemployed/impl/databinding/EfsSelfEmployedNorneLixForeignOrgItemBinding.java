/*
 * Declares the checkable-field holder and the ToggleItemViewModel field for a toggle item layout,
 * with bind attaching an inflated view through the shared mapper.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.BindingComponent;
import bindingsupport.BindingMapperHolder;

import ru.sber.nova.components.editable.DesignCheckableField;
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.ToggleItemViewModel;

public abstract class EfsSelfEmployedNorneLixForeignOrgItemBinding extends ViewDataBinding {
    public final DesignCheckableField checkableField;
    public ToggleItemViewModel viewModel;

    public EfsSelfEmployedNorneLixForeignOrgItemBinding(BindingComponent bindingComponent, View root, DesignCheckableField checkableField) {
        // Zero observable slots are needed, because the implementation reads only plain view-model
        // fields and registers no LiveData.
        super(bindingComponent, root, 0);
        this.checkableField = checkableField;
    }

    public static EfsSelfEmployedNorneLixForeignOrgItemBinding bind(View view) {
        // loads the shared binder mapper before binding
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // Passes no binding component and casts the result to this type.
        return (EfsSelfEmployedNorneLixForeignOrgItemBinding) ViewDataBinding.bind(null, view, 2131625530);
    }
}
