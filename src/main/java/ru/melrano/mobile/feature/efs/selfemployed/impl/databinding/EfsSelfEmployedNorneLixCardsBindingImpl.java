/*
 * Keeps a RecyclerView in step with a ClientsListResponse by observing the view model's
 * needsRefresh and items LiveData. setVariable and onFieldChange each mark one dirty bit per
 * source, and executeBindings applies only the parts those bits affect. Within one pass, it may
 * first call notifyDataSetChanged on the current adapter when needsRefresh holds true, and then
 * hands the adapter delegate and item list to RecyclerBindingAdapters.setItems. The flag word is
 * shared by all methods and guarded by the instance lock.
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

import bindingsupport.BindingComponent;

import java.util.List;

import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.ClientsListResponse;

public final class EfsSelfEmployedNorneLixCardsBindingImpl extends EfsSelfEmployedNorneLixCardsBinding {
    // bit 0: viewModel.needsRefresh, bit 1: viewModel.items, bit 2: viewModel, bit 3: full rebind
    public long dirtyFlags;

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Id 67 is the only variable accepted; replacing the view model sets bit 2, which lies in
        // both masks, so both LiveData sources are re-read.
        if (67 == variableId) {
            super.viewModel = (ClientsListResponse) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            ((BaseObservable) this).notifyPropertyChanged(67);
            requestRebind();
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNeedsRefresh(final MutableLiveData needsRefresh, final int fieldId) {
        // Only fieldId 0 counts; any other id records nothing and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(final MutableLiveData items, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps flags set during this pass for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ClientsListResponse viewModel = super.viewModel;
        Boolean viewModelNeedsRefreshValue;
        AdapterDelegate viewModelAdapterDelegate;
        List viewModelItemsValue;
        if ((dirtyFlags & 0xfL) != 0L) {
            // Mask 0xd is needsRefresh, viewModel or full rebind; for example, an items-only
            // change (0x2) gives 0x2 & 0xd = 0, so needsRefresh is neither re-read nor
            // re-registered.
            if ((dirtyFlags & 0xdL) != 0L) {
                LiveData viewModelNeedsRefresh;
                if (viewModel != null) {
                    viewModelNeedsRefresh = viewModel.needsRefresh;
                } else {
                    viewModelNeedsRefresh = null;
                }
                // Slot 0 must match the case 0 branch of onFieldChange, which routes needsRefresh
                // changes back here.
                updateLiveDataRegistration(0, viewModelNeedsRefresh);
                if (viewModelNeedsRefresh != null) {
                    viewModelNeedsRefreshValue = (Boolean) viewModelNeedsRefresh.getValue();
                } else {
                    viewModelNeedsRefreshValue = null;
                }
            } else {
                viewModelNeedsRefreshValue = null;
            }
            // Mask 0xe is items, viewModel or full rebind, so a needsRefresh-only change (0x1)
            // leaves the list untouched.
            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData viewModelItems;
                if (viewModel != null) {
                    viewModelAdapterDelegate = viewModel.adapterDelegate;
                    viewModelItems = viewModel.items;
                } else {
                    viewModelItems = null;
                    viewModelAdapterDelegate = null;
                }
                // Slot 1 matches case 1 of onFieldChange.
                updateLiveDataRegistration(1, viewModelItems);
                viewModelItemsValue = viewModelItems != null ? (List) viewModelItems.getValue() : null;
            } else {
                viewModelItemsValue = null;
                viewModelAdapterDelegate = null;
            }
        } else {
            viewModelItemsValue = null;
            viewModelNeedsRefreshValue = null;
            viewModelAdapterDelegate = null;
        }

        if ((dirtyFlags & 0xdL) != 0L) {
            RecyclerView.Adapter adapter = super.recyclerView.getAdapter();
            // A null or false value does nothing, because Boolean.TRUE.equals treats null as not
            // true; the refresh is also skipped while no adapter is attached.
            if (Boolean.TRUE.equals(viewModelNeedsRefreshValue) && adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        // The delegate and items are written under the same mask that read them, so a null left by
        // a skipped branch never reaches setItems.
        if ((dirtyFlags & 0xeL) != 0L) {
            RecyclerBindingAdapters.setItems(super.recyclerView, viewModelAdapterDelegate, viewModelItemsValue, null, null);
        }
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
                // Bit 3 alone lies in both 0xd and 0xe, so it drives every binding.
                dirtyFlags = 0x8L;
        }
            requestRebind();
    }

    public EfsSelfEmployedNorneLixCardsBindingImpl(
         BindingComponent bindingComponent,
         View root,
        RecyclerView recyclerView
    ) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNeedsRefresh((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelItems((MutableLiveData) object, fieldId);
        }
        return false;
    }
}
