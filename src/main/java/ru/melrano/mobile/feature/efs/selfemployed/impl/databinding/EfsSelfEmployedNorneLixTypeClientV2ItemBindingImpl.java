/*
 * Binds one client-type list item by pushing a ClientTypeItemViewModel's comment, its click
 * listener and the description of the selected client type into a single
 * DesignValueSelectBaseField. setVariable, invalidateAll and the LiveData callback each record a
 * bit in dirtyFlags and lead to a rebind. executeBindings then snapshots and clears the bits and
 * refreshes only the properties those bits cover. The selected-type LiveData is registered under
 * local field id 0, so its changes come back through onFieldChange.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;

import bindingadapter.ValueSelectBindingAdapter;

import g6.c;

import callback.ClickListener;

import ru.sber.nova.components.valueselect.DesignValueSelectBaseField;
import ru.sber.nova.core.utils.CharSequenceProvider;
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.presentation.SempCreateReceiptTypeClient;
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.ClientTypeItemViewModel;

public final class EfsSelfEmployedNorneLixTypeClientV2ItemBindingImpl extends EfsSelfEmployedNorneLixTypeClientV2ItemBinding {

    /**
     * Bit 0x1 means the selected-type LiveData changed, 0x2 means viewModel was replaced, and 0x4
     * means everything must rebind; zero means nothing is pending. It is always read and written
     * under the object's lock.
     */
    public long dirtyFlags;

    public EfsSelfEmployedNorneLixTypeClientV2ItemBindingImpl(final c bindingComponent, final View root,
                                           final DesignValueSelectBaseField designField) {
        super(bindingComponent, root, designField);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the LiveData registered in executeBindings, is observed; any other
        // id is reported as no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelClientTypeSelectedLiveData((LiveData<SempCreateReceiptTypeClient>) object, fieldId);
    }
    private boolean onChangeViewModelClientTypeSelectedLiveData(LiveData<SempCreateReceiptTypeClient> ViewModelClientTypeSelectedLiveData, int fieldId) {
        // field id 0 means the whole live data changed
        if (fieldId == 0) {
            synchronized(this) {
                // Marks only the description as stale, so the next pass leaves the label text and
                // click listener alone.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x4 lies inside both the 0x6 and 0x7 masks, so on its own
            // it refreshes every bound property and older bits add nothing.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 67 is the id of the viewModel variable
        if (67 == variableId) {
            this.viewModel = (ClientTypeItemViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(67);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving while bindings run sets
        // fresh bits and is applied on a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelComment = null;
        LiveData<SempCreateReceiptTypeClient> viewModelClientTypeSelectedLiveData = null;
        java.lang.String viewModelClientTypeSelectedLiveDataSelectedClientTypeDescription = null;
        ClickListener viewModelOnClient = null;
        SempCreateReceiptTypeClient viewModelClientTypeSelectedLiveDataValue = null;
        ClientTypeItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // Comment and click listener are read only when viewModel was set or everything was
            // invalidated; a LiveData change alone (flags 0x1) skips them.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.comment
                    viewModelComment = viewModel.comment;
                    // read viewModel.onClient
                    viewModelOnClient = viewModel.onClient;
                }
            }

                if (viewModel != null) {
                    // read viewModel.clientTypeSelectedLiveData
                    viewModelClientTypeSelectedLiveData = viewModel.clientTypeSelectedLiveData;
                }
            // Runs on every pass with any bit set, so the observed LiveData under local id 0
            // follows the current viewModel.
            updateLiveDataRegistration(0, viewModelClientTypeSelectedLiveData);


            if (viewModelClientTypeSelectedLiveData != null) {
                // read viewModel.clientTypeSelectedLiveData.getValue()
                viewModelClientTypeSelectedLiveDataValue = viewModelClientTypeSelectedLiveData.getValue();
            }


            if (viewModelClientTypeSelectedLiveDataValue != null) {
                // read viewModel.clientTypeSelectedLiveData.getValue().getDescription()
                viewModelClientTypeSelectedLiveDataSelectedClientTypeDescription = viewModelClientTypeSelectedLiveDataValue.getDescription();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null comment is shown as an empty label. Example: after setVariable the flags are
            // 0x2, so label, listener and description are all set; after a later selection change
            // they are 0x1 and only the description is set, null if viewModel, LiveData or its
            // value is null.
            this.valueSelectField.setLabelText(new CharSequenceProvider(viewModelComment == null ? "" : viewModelComment));
            this.valueSelectField.setOnClickListener(viewModelOnClient);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ValueSelectBindingAdapter.setDescription(viewModelClientTypeSelectedLiveDataSelectedClientTypeDescription, this.valueSelectField);
        }
    }
}
