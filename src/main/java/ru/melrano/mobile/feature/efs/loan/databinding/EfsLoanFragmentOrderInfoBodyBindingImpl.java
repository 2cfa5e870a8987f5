/*
 * Pushes an order-info body view model's adapter delegate and item list into the recycler view.
 * setModel sets bit 2, a change of the items LiveData reported via onFieldChange sets bit 1, and
 * invalidateAll sets bit 4. executeBindings clears the bits and, if any was set, re-reads the
 * model and calls setItems once.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import recyclerbinding.ListAdapterDelegate;
import recyclerbinding.RecyclerBindingAdapters;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import loanviewmodel.OrderInfoBodyViewModel;

import bindingsupport.BindingComponent;

import java.util.List;

public final class EfsLoanFragmentOrderInfoBodyBindingImpl extends EfsLoanFragmentOrderInfoBodyBinding {

    public long dirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean b;
        // Only id 67 is handled, through setModel; any other id returns false.
        if (67 == variableId) {
            setModel((OrderInfoBodyViewModel) variable);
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
        // Copy and clear under the lock, so changes arriving during the pass are kept for the next
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        OrderInfoBodyViewModel model = this.model;
        ListAdapterDelegate bindingRecyclerViewAdapterDelegate = null;
        List bindingRecyclerViewItems = null;

        // Mask 7 covers all three bits, so any pending change re-reads both the delegate and the
        // items; for example a list update gives flags 1, and 1 & 7 = 1.
        if ((dirtyFlags & 7) != 0) {
            LiveData items = null;
            if (model != null) {
                bindingRecyclerViewAdapterDelegate = model.adapterDelegate;
                items = model.items;
            }
            // Index 0 pairs with case 0 in onFieldChange, which sets bit 1. A null model passes null here.
            updateLiveDataRegistration(0, items);
            if (items != null) bindingRecyclerViewItems = (List) items.getValue();
        }
        if ((dirtyFlags & 7) != 0) {
            RecyclerBindingAdapters.setItems(this.recyclerView, bindingRecyclerViewAdapterDelegate, bindingRecyclerViewItems, null, null);
        }
    }

    /**
     * Only index 0 with fieldId 0 sets bit 1 and returns true; every other call returns false and
     * requests nothing.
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
    public final void setModel(OrderInfoBodyViewModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 2 forces re-registration, so observation moves from the old model's items to the
            // new model's items, or stops for a null model.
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
            // Bit 4 alone matches mask 7, so assigning it is enough for a full pass.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    public EfsLoanFragmentOrderInfoBodyBindingImpl(BindingComponent bindingComponent, final View root, final RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);

    }
}
