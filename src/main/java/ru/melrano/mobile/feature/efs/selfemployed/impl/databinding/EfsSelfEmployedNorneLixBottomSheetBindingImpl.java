/*
 * Binds a bottom sheet's RecyclerView to a BottomSheetViewModel. setVariable stores the view model
 * and marks bit 1, and a change to its items LiveData comes in through onFieldChange and marks bit
 * 0. Later, executeBindings takes and clears the flags, then passes the current list and adapter
 * delegate to RecyclerBindingAdapters.setItems. The flag word is shared by all these methods and
 * guarded by the instance lock.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import recyclerbinding.AdapterDelegate;
import recyclerbinding.RecyclerBindingAdapters;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import bindingsupport.BindingComponent;

import bottomsheet.BottomSheetViewModel;

public final class EfsSelfEmployedNorneLixBottomSheetBindingImpl extends EfsSelfEmployedNorneLixBottomSheetBinding {
    // bit 0: viewModel.items, bit 1: viewModel, bit 2: full rebind
    public long dirtyFlags;

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Only variable id 67 is accepted and stored as viewModel; any other id returns false, so
        // the caller knows this binding does not hold it.
        if (67 == variableId) {
            super.viewModel = (BottomSheetViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            ((BaseObservable) this).notifyPropertyChanged(67);
            requestRebind();
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(final MutableLiveData items, final int fieldId) {
        // Only fieldId 0 marks the items bit; any other id records nothing and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change flagged by another thread
        // during this pass stays set for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BottomSheetViewModel viewModel = super.viewModel;
        // Mask 0x7 covers items, viewModel and full rebind, so any set bit rebinds the list; for
        // example, an items-only change (0x1) still re-reads the adapter delegate.
        final long changedFlags = dirtyFlags & 0x7L;
        AdapterDelegate viewModelAdapterDelegate;
        List viewModelItemsValue;
        if (changedFlags != 0L) {
            LiveData viewModelItems;
            if (viewModel != null) {
                viewModelItems = viewModel.items;
                viewModelAdapterDelegate = viewModel.adapterDelegate;
            } else {
                viewModelItems = null;
                viewModelAdapterDelegate = null;
            }
            // Observes the current items LiveData in slot 0, so later changes come back through
            // onFieldChange with localFieldId 0; with a null view model, null is passed and the
            // list is set with a null delegate and items.
            updateLiveDataRegistration(0, viewModelItems);
            viewModelItemsValue = viewModelItems != null ? (List) viewModelItems.getValue() : null;
        } else {
            viewModelItemsValue = null;
            viewModelAdapterDelegate = null;
        }

        if (changedFlags != 0L) {
            RecyclerBindingAdapters.setItems(super.recyclerView, viewModelAdapterDelegate, viewModelItemsValue, null, null);
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelItems((MutableLiveData) object, fieldId);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, since the full-rebind bit alone lies inside
                // the 0x7 mask and so drives the whole pass.
                dirtyFlags = 0x4L;
        }
            requestRebind();
    }

    public EfsSelfEmployedNorneLixBottomSheetBindingImpl(
         BindingComponent bindingComponent,
         View root,
        RecyclerView recyclerView
    ) {
        super((androidx.databinding.DataBindingComponent) bindingComponent, root, recyclerView);
    }
}
