/*
 * Binds the offline QR screen through a bitmask of pending changes: a change of the observed
 * LiveData sets bit 1, setViewModel sets bit 2, and t1 resets the mask to 4 to force a full pass.
 * t0 reports whether any bit is pending. K takes and clears the mask, then passes the view model's
 * items and the list inside its LiveData to the recycler adapter helper.
 */
package ru.melrano.mobile.feature.efs.nortania.impl.databinding;

import bindingadapters.RecyclerBindingAdapters;

import recycler.RecyclerItems;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import presentation.QrOfflineViewModel;

import g6.c;

import java.util.List;

import kotlin.Pair;

public final class FragmentQrOfflineBindingImpl extends FragmentQrOfflineBinding {
    /**
     * Maps three view ids to binding indices 2 to 4.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexMap.put(2131433446, 2);
        viewIndexMap.put(2131433445, 3);
        viewIndexMap.put(2131433460, 4);
    }

    public FragmentQrOfflineBindingImpl(c component, View root, RecyclerView recyclerView, View view) {
        super(component, root, recyclerView, view);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 67 is the only variable id accepted; any other id leaves the binding untouched and
        // returns false.
        if (67 != variableId) {
            return false;
        }
        setViewModel((QrOfflineViewModel) variable);
        return true;
    }

    public final void K() {
        long dirtyFlags2;
        RecyclerItems items;
        List items2;
        // Copying and clearing the flags under the lock means a change that arrives during binding
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QrOfflineViewModel viewModel = super.viewModel;
        if ((dirtyFlags2 & 7) != 0) {
            LiveData listLiveData = null;
            if (viewModel != null) {
                listLiveData = viewModel.listLiveData;
                items = viewModel.items;
            } else {
                items = null;
            }
            // Slot 0 is the one onFieldChange listens on; passing null drops the previous registration when
            // the view model is gone.
            updateLiveDataRegistration(0, listLiveData);
            // The LiveData holds a Pair, and only its second element, the list, is bound; a null
            // LiveData or a null value gives a null list.
            Pair value = listLiveData != null ? (Pair) listLiveData.getValue() : null;
            if (value != null) {
                items2 = (List) value.component2();
            } else {
                items2 = null;
            }
        } else {
            items2 = null;
            items = null;
        }
        if ((dirtyFlags2 & 7) != 0) {
            // Runs for any of the three bits, so a LiveData update, a new view model or a forced
            // rebind each rebinds the whole list.
            RecyclerBindingAdapters.bind(super.recyclerView, items, items2, null, null);
        }
    }

    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        LiveData lvd = (LiveData) observable;
        // Only field id 0 marks bit 1; returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(QrOfflineViewModel viewModel) {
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
            this.dirtyFlags = 4;
        }
        super.requestRebind();
    }
}
