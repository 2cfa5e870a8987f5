/*
 * Drives the order-info header: one shimmer flag toggles both shimmer layouts, and two strings
 * fill the text views. Bits 1, 2 and 4 stand for the secondText, shimmerVisible and firstText
 * LiveData, bit 8 for setModel and bit 16 for invalidateAll. onFieldChange and the setters set
 * these bits under the lock. executeBindings clears them and updates only the views whose mask,
 * 25, 26 or 28, matches.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import shimmerbinding.ShimmerBindingAdapters;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import loanviewmodel.OrderInfoHeaderViewModel;

import bindingsupport.BindingComponent;

import textbinding.TextBindingAdapters;

import ru.melrano.mobile.core.advanced.components.shimmer.SmartyShimmerLayout;

public final class EfsLoanFragmentOrderInfoHeaderBindingImpl extends EfsLoanFragmentOrderInfoHeaderBinding {

    public long dirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean b;
        // Only id 67 is handled, through setModel; any other id returns false.
        if (67 == variableId) {
            setModel((OrderInfoHeaderViewModel) variable);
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
        // Copy and clear under the lock, so a change reported during this pass is left for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderInfoHeaderViewModel model = this.model;
        Boolean isShimmerVisible = null;
        String firstText = null;
        String secondText = null;
        // Example: only firstText changed, so flags are 4; 4 & 28 = 4 while 4 & 25 and 4 & 26 are
        // 0, so just the first text view is set.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 25) != 0) {
                LiveData secondTextK = null;
                if (model != null) {
                    secondTextK = model.secondText;
                }
                // Index 0 pairs with case 0 in onFieldChange, which sets bit 1. Index 1 pairs with bit 2 and
                // index 2 with bit 4. Reordering one side without the other marks the wrong view
                // dirty.
                updateLiveDataRegistration(0, secondTextK);
                // A null model or unset value leaves secondText null, and that null is still
                // passed to setText below.
                if (secondTextK != null) secondText = (String) secondTextK.getValue();
            }
            if ((dirtyFlags & 26) != 0) {
                LiveData shimmerVisibleK = null;
                if (model != null) {
                    shimmerVisibleK = model.shimmerVisible;
                }
                updateLiveDataRegistration(1, shimmerVisibleK);
                if (shimmerVisibleK != null) isShimmerVisible = (Boolean) shimmerVisibleK.getValue();
            }
            if ((dirtyFlags & 28) != 0) {
                LiveData firstTextK = null;
                if (model != null) {
                    firstTextK = model.firstText;
                }
                updateLiveDataRegistration(2, firstTextK);
                if (firstTextK != null) firstText = (String) firstTextK.getValue();
            }
        }

        // One flag drives both shimmer layouts, so they always switch together.
        if ((dirtyFlags & 26) != 0) {
            ShimmerBindingAdapters.setShimmerActive(this.shimmerPrimary, isShimmerVisible);
            ShimmerBindingAdapters.setShimmerActive(this.shimmerSecondary, isShimmerVisible);
        }
        if ((dirtyFlags & 28) != 0) {
            TextBindingAdapters.setText(this.firstTextView, firstText);
        }
        if ((dirtyFlags & 25) != 0) {
            TextBindingAdapters.setText(this.secondTextView, secondText);
        }
    }

    /**
     * The observable is cast to MutableLiveData here, and the local index picks the bit: 0 sets 1,
     * 1 sets 2, 2 sets 4. Only fieldId 0 counts, and any other index returns false.
     */
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean b;
        switch (localFieldId) {
            case 0:
                final MutableLiveData in_secondTextO = (MutableLiveData) observable;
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
                final MutableLiveData in_shimmerVisibleO = (MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        b = true;
                    }
                } else {
                    b = false;
                }
                break;
            case 2:
                final MutableLiveData in_firstTextO = (MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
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
    public final void setModel(OrderInfoHeaderViewModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 8 is in all three masks, so a new model re-reads and re-registers all three
            // LiveData values.
            this.dirtyFlags |= 8;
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
            // Assigned rather than ORed; bit 16 matches every mask, so no pending update is lost.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    public EfsLoanFragmentOrderInfoHeaderBindingImpl(final BindingComponent bindingComponent, final View root, final SmartyShimmerLayout shimmerPrimary, final SmartyShimmerLayout shimmerSecondary, final TextView firstTextView, final TextView secondTextView) {
        super(bindingComponent, root, shimmerPrimary, shimmerSecondary, firstTextView, secondTextView);

    }
}
