/*
 * Feeds an order-about view model's adapter delegate and item list into the recycler view.
 * setModel sets bit 2, a change of the items LiveData sets bit 1 through onFieldChange, and
 * invalidateAll sets bit 4. executeBindings copies and clears these bits and, when any is set
 * (mask 7), re-reads the model and hands the delegate and the list to
 * RecyclerBindingAdapters.setItems. Every change to the bits happens under the instance lock.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import recyclerbinding.ListAdapterDelegate;
import recyclerbinding.RecyclerBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import loanviewmodels.OrderAboutViewModel;

import bindingsupport.BindingComponent;

import java.util.List;
import ru.melrano.mobile.feature.efs.loan.R;

public final class EfsLoanFragmentOrderAboutBindingImpl extends EfsLoanFragmentOrderAboutBinding {

    /**
     * Maps view ids to their binding indices.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    public long dirtyFlags;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.header, 2);
        VIEW_ID_MAP.put(R.id.toolbar, 3);
    }

    /**
     * Only id 67 is handled, through setModel, so the dirty bit and rebind request are kept; any
     * other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean b;
        if (67 == variableId) {
            setModel((OrderAboutViewModel) variable);
            b = true;
        } else {
            b = false;
        }
        return b;
    }

    /**
     * Executes pending bindings.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        OrderAboutViewModel model;
        // Copy and clear under the lock: a change reported during the pass sets a new bit for the
        // next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        model = this.model;

        ListAdapterDelegate bindingRecyclerViewAdapterDelegate = null;
        List bindingRecyclerViewItems = null;

        if ((dirtyFlags & 7) != 0) {
            LiveData bindingRecyclerViewItemsK = null;
            // With a null model both the delegate and the items stay null, and those nulls still
            // reach setItems.
            if (model != null) {
                bindingRecyclerViewAdapterDelegate = model.adapterDelegate;
                bindingRecyclerViewItemsK = model.items;
            }
            // Index 0 pairs with case 0 in onFieldChange, which sets bit 1. A null model passes null here.
            updateLiveDataRegistration(0, bindingRecyclerViewItemsK);
            if (bindingRecyclerViewItemsK != null) bindingRecyclerViewItems = (List) bindingRecyclerViewItemsK.getValue();
        }
        // Same mask as the read above, so the list is pushed only after it was just read.
        if ((dirtyFlags & 7) != 0) {
            RecyclerBindingAdapters.setItems(this.recyclerView, bindingRecyclerViewAdapterDelegate, bindingRecyclerViewItems, null, null);
        }
    }

    /**
     * Only local index 0 with fieldId 0 sets bit 1; a true result tells the base binding to
     * rebind, and every other call returns false.
     */
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean b;
        switch (localFieldId) {
            case 0:
                final LiveData in_bindingRecyclerViewItemsK = (LiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        b = true;
                    }
                } else {
                    b = false;
                }
                break;
            default:
                b = false;
        }
        return b;
    }

    @Override
    public final void setModel(OrderAboutViewModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 2 lies in mask 7 (2 & 7 = 2), so a new model re-reads and re-registers the items
            // LiveData, moving the observer off the old model's list.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    /**
     * @return true if any binding is still pending, false otherwise.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough, because bit 4 alone matches mask 7 and forces a
            // full pass.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    public EfsLoanFragmentOrderAboutBindingImpl(final View root, final Toolbar toolbar, final RecyclerView recyclerView, final BindingComponent viewScope) {
        super(root, toolbar, recyclerView, viewScope);

    }
}
