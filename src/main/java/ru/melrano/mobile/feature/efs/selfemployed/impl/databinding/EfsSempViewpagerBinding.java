/*
 * Abstract data-binding class for the view-pager layout with no variables or view fields of its
 * own; bind attaches an already-inflated view through the data-binding framework.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.BindingMapperHolder;

import ru.melrano.mobile.feature.efs.selfemployed.impl.R;

public abstract class EfsSempViewpagerBinding extends ViewDataBinding {

    public EfsSempViewpagerBinding(final Object component, final View view, final int layout) {
        super(component, view, layout);
    }

    public static EfsSempViewpagerBinding bind(final View view) {
        // reading the holder initializes the binding mapper
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // The view must come from efs_semp_viewpager for the cast of the framework's result to
        // hold.
        return (EfsSempViewpagerBinding) ViewDataBinding.bind(null, view, R.layout.efs_semp_viewpager);
    }
}
