/*
 * Declares the data-binding class for a bottom sheet layout that holds a RecyclerView and a
 * BottomSheetViewModel. bind maps an existing root view through ViewDataBinding by layout id.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindingsupport.BindingMapperHolder;
import androidx.databinding.DataBindingComponent;

import bottomsheet.BottomSheetViewModel;

public abstract class EfsSelfEmployedNorneLixBottomSheetBinding extends ViewDataBinding {
    public BottomSheetViewModel viewModel;

    public final RecyclerView recyclerView;

    public EfsSelfEmployedNorneLixBottomSheetBinding(DataBindingComponent component, View rootView, RecyclerView recyclerView) {
        // The 1 reserves a single observable slot for this binding.
        super(component, rootView, 1);
        this.recyclerView = recyclerView;
    }

    public static EfsSelfEmployedNorneLixBottomSheetBinding bind(View rootView) {
        // Reading the mapper makes sure the holder's static initialization has run.
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // The result is cast to this abstract type, so the binding produced for this layout id
        // must extend it.
        return (EfsSelfEmployedNorneLixBottomSheetBinding) ViewDataBinding.bind(null, rootView, 2131627670);
    }
}
