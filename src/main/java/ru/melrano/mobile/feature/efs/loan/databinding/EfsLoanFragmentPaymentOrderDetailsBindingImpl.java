/*
 * Shows either a progress bar or the recycler view of a payment-order details model, and feeds the
 * list its adapter delegate and items. Bit 1 marks a progressVisible change, bit 2 an items
 * change, bit 4 setModel and bit 8 invalidateAll. executeBindings clears the bits and uses mask 13
 * for visibility and mask 14 for the list. The recycler view is shown exactly when the progress
 * flag unboxes to false.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import recyclerbinding.ListAdapterDelegate;
import recyclerbinding.RecyclerBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import loanviewmodels.PaymentOrderDetailsViewModel;

import bindingsupport.BindingComponent;

import java.util.List;
import ru.melrano.mobile.feature.efs.loan.R;

public final class EfsLoanFragmentPaymentOrderDetailsBindingImpl extends EfsLoanFragmentPaymentOrderDetailsBinding {

    /**
     * Maps view ids to their binding indices.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    public long dirtyFlags;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.header, 3);
        VIEW_ID_MAP.put(R.id.toolbar, 4);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean b;
        // Only id 67 is handled, through setModel; any other id returns false.
        if (67 == variableId) {
            setModel((PaymentOrderDetailsViewModel) variable);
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
        // Copy and clear under the lock, so changes during the pass are kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentOrderDetailsViewModel model = this.model;

        boolean isContentVisible = false;
        Boolean isProgressVisible = null;
        ListAdapterDelegate bindingRecyclerViewAdapterDelegate = null;
        List bindingRecyclerViewItems = null;

        if ((dirtyFlags & 15) != 0) {

            // Mask 14 is 8 + 4 + 2: the items bit plus the two shared bits.
            if ((dirtyFlags & 14) != 0) {
                LiveData bindingRecyclerViewItemsK = null;
                if (model != null) {
                    bindingRecyclerViewAdapterDelegate = model.adapterDelegate;
                    bindingRecyclerViewItemsK = model.items;
                }
                // Index 1 pairs with case 1 in onFieldChange and bit 2, even though it is registered first
                // here.
                updateLiveDataRegistration(1, bindingRecyclerViewItemsK);
                if (bindingRecyclerViewItemsK != null) bindingRecyclerViewItems = (List) bindingRecyclerViewItemsK.getValue();
            }

            // Mask 13 is 8 + 4 + 1. Example: a progress change gives flags 1, so 1 & 13 = 1 but 1
            // & 14 = 0, and the list is left alone.
            if ((dirtyFlags & 13) != 0) {
                LiveData progressVisibleK = null;
                if (model != null) progressVisibleK = model.progressVisible;
                updateLiveDataRegistration(0, progressVisibleK);
                if (progressVisibleK != null) isProgressVisible = (Boolean) progressVisibleK.getValue();
                // safeUnbox turns null into false, so a null model or unset progress value makes
                // the recycler view visible.
                isContentVisible = !ViewDataBinding.safeUnbox(isProgressVisible);
            }
        }
        // The progress bar and the list visibility come from one read, so they change together.
        if ((dirtyFlags & 13) != 0) {
            RecyclerBindingAdapters.setVisible(this.progressBar, isProgressVisible);
            RecyclerBindingAdapters.setVisible(this.recyclerView, isContentVisible);
        }
        // Only pushed when the items were just read, so the null defaults never overwrite a filled
        // list.
        if ((dirtyFlags & 14) != 0) {
            RecyclerBindingAdapters.setItems(this.recyclerView, bindingRecyclerViewAdapterDelegate, bindingRecyclerViewItems, null, null);
        }
    }

    /**
     * Index 0 (progress) sets bit 1 and index 1 (items) sets bit 2, only for fieldId 0; anything
     * else returns false.
     */
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean b;
        switch (localFieldId) {
            case 0:
                final LiveData in_progressVisibleK = (LiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        b = true;
                    }
                } else {
                    b = false;
                }
                break;
            case 1:
                final LiveData in_bindingRecyclerViewItemsK = (LiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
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
    public final void setModel(PaymentOrderDetailsViewModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 4 is in both masks, so a new model refreshes visibility and list and
            // re-registers both LiveData values.
            this.dirtyFlags |= 4;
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
            // Bit 8 alone matches both masks, so assigning it forces a full pass.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    public EfsLoanFragmentPaymentOrderDetailsBindingImpl(BindingComponent bindingComponent, final View root, final ProgressBar progressBar, final ConstraintLayout layout, final Toolbar toolbar, final RecyclerView recyclerView) {
        super(bindingComponent, root, progressBar, layout, toolbar, recyclerView);

    }
}
