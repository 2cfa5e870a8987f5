/*
 * Binds the tutorial container's recycler view to its view model through a bitmask of pending
 * changes. Bit 1 comes from a change of the observed LiveData, bit 2 from setViewModel, and bit 4
 * from t1, which forces a full pass. K takes and clears the mask under the lock and registers the
 * view model's LiveData in slot 0. It then passes the view model's items and the LiveData's
 * current list to the recycler adapter helper. t0 tells whether any bit is pending.
 */
package ru.melrano.mobile.feature.efs.nortania.impl.databinding;

import bindingadapters.RecyclerBindingAdapters;

import recycler.RecyclerItems;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import presentation.QrOfflineTutorialViewModel;

import g6.c;

import java.util.List;

public final class QrOfflineTutorialContainerBindingImpl extends QrOfflineTutorialContainerBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Maps three view ids to binding indices 2 to 4.
        viewIndexMap.put(2131431812, 2);
        viewIndexMap.put(2131433137, 3);
        viewIndexMap.put(2131433452, 4);
    }

    public QrOfflineTutorialContainerBindingImpl(c component, View root, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView) {
        super(component, root, coordinatorLayout, recyclerView);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 67 is handled; other ids leave the binding untouched and return false.
        if (67 != variableId) {
            return false;
        }
        setViewModel((QrOfflineTutorialViewModel) variable);
        return true;
    }

    public final void K() {
        long dirtyFlags2;
        RecyclerItems items;
        List items2;
        // Clearing the mask inside the lock keeps a change that lands during binding as a fresh
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QrOfflineTutorialViewModel viewModel = super.viewModel;
        if ((dirtyFlags2 & 7) != 0) {
            LiveData listLiveData = null;
            if (viewModel != null) {
                listLiveData = viewModel.listLiveData;
                items = viewModel.items;
            } else {
                items = null;
            }
            // Slot 0 matches the id onFieldChange checks; a null here drops any earlier registration.
            updateLiveDataRegistration(0, listLiveData);
            if (listLiveData != null) {
                // Unlike FragmentQrOfflineBindingImpl, the LiveData value here is the list itself,
                // so it is bound without unwrapping.
                items2 = (List) listLiveData.getValue();
            } else {
                items2 = null;
            }
        } else {
            items2 = null;
            items = null;
        }
        if ((dirtyFlags2 & 7) != 0) {
            // Example: a LiveData update leaves mask 1, and 1 & 7 is nonzero, so the whole list is
            // rebound.
            RecyclerBindingAdapters.bind(super.recyclerView, items, items2, null, null);
        }
    }

    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        LiveData lvd = (LiveData) observable;
        // Field id 0 is the only one that marks bit 1 and, by returning true, asks the base class
        // for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(QrOfflineTutorialViewModel viewModel) {
        super.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public final boolean t0() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void t1() {
        synchronized (this) {
            // Assigning 4 rather than adding it still drives every update in K, since K tests the
            // mask against 7.
            this.dirtyFlags = 4;
        }
        super.requestRebind();
    }
}
