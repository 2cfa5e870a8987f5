/*
 * Holds the recycler view, placeholder view and view model of the offline QR screen binding, with
 * a static bind that turns an inflated view into this binding; subclasses implement setViewModel.
 */
package ru.melrano.mobile.feature.efs.nortania.impl.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import presentation.QrOfflineViewModel;

import g6.c;
import g6.d_2;

public abstract class FragmentQrOfflineBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final View placeholderView;

    public QrOfflineViewModel viewModel;

    public FragmentQrOfflineBinding(c component, View view, RecyclerView recyclerView2, View view2) {
        // The last argument reserves one observable slot, which the implementation uses for the
        // view model's LiveData.
        super(component, view, 1);
        this.recyclerView = recyclerView2;
        this.placeholderView = view2;
    }

    public static FragmentQrOfflineBinding bind(View view) {
        // Reading the shared mapper makes sure it is initialized before binding.
        DataBinderMapperImpl mapper = d_2.a;
        return (FragmentQrOfflineBinding) ViewDataBinding.bind(null, view, 2131625757);
    }

    public abstract void setViewModel(QrOfflineViewModel viewModel2);
}
