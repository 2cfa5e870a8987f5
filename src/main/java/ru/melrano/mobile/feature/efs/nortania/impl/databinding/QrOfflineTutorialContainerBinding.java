/*
 * Holds the coordinator layout, recycler view and view model of the QR offline tutorial container
 * binding, with a static bind for an inflated view. Subclasses implement setViewModel to store the
 * model and schedule a rebind.
 */
package ru.melrano.mobile.feature.efs.nortania.impl.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import presentation.QrOfflineTutorialViewModel;

import g6.c;
import g6.d_2;

public abstract class QrOfflineTutorialContainerBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;

    public final RecyclerView recyclerView;

    public QrOfflineTutorialViewModel viewModel;

    public QrOfflineTutorialContainerBinding(c component, View view, CoordinatorLayout coordinatorLayout2, RecyclerView recyclerView2) {
        // One observable slot is reserved; the implementation uses it for the view model's
        // LiveData list.
        super(component, view, 1);
        this.coordinatorLayout = coordinatorLayout2;
        this.recyclerView = recyclerView2;
    }

    public static QrOfflineTutorialContainerBinding bind(View view) {
        // Reading the shared mapper makes sure it is initialized before binding.
        DataBinderMapperImpl mapper = d_2.a;
        return (QrOfflineTutorialContainerBinding) ViewDataBinding.bind(null, view, 2131627402);
    }

    public abstract void setViewModel(QrOfflineTutorialViewModel viewModel2);
}
