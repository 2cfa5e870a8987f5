/*
 * Abstract data-binding class for the submenu action layout that holds its DesignSimpleTextField
 * and attaches an inflated view through the data-binding framework.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.BindingMapperHolder;

import g6.c;

import ru.sber.nova.components.readonly.DesignSimpleTextField;
import ru.melrano.mobile.feature.efs.selfemployed.impl.R;

public abstract class EfsSelfEmployedSubmenuActionBinding extends ViewDataBinding {

    public final DesignSimpleTextField textField;

    public EfsSelfEmployedSubmenuActionBinding(final c component, final View view, final DesignSimpleTextField textField) {
        // Passes 0 as ViewDataBinding's local field count, so this binding registers no observable
        // fields.
        super(component, view, 0);
        this.textField = textField;
    }

    public static EfsSelfEmployedSubmenuActionBinding bind(final View view) {
        // reading the holder initializes the binding mapper
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // Uses a null component and this layout's id; the result is cast, so the view must have
        // been inflated from that layout.
        return (EfsSelfEmployedSubmenuActionBinding) ViewDataBinding.bind(null, view, R.layout.efs_self_employed_submenu_action);
    }
}
