/*
 * Shows a ChipsViewModel's chip items and title in a single-choice chip field, and hides the
 * divider on a full rebind. No LiveData is observed, so only setVariable (bit 0) or invalidateAll
 * (bit 1) mark work; executeBindings copies and clears both bits under synchronized(this).
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import chips.SelectedProduct;

import android.view.View;

import g6.c;

import java.util.List;

import ru.sber.nova.components.readonly.singlechiocechip.DesignSingleChoiceChipHintField;
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.ChipsViewModel;

public final class EfsSelfEmployedNorneLixTypeClientItemBindingImpl extends EfsSelfEmployedNorneLixTypeClientItemBinding {

    // Dirty Flag: bit 0 marks the view model, bit 1 a full rebind
    public long dirtyFlags;

    public EfsSelfEmployedNorneLixTypeClientItemBindingImpl(c bindingComponent,
                         View root, DesignSingleChoiceChipHintField chipField) {
        super(bindingComponent, root, chipField);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            viewModel = (ChipsViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(67);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Always false: with no observed slots, no data emission can mark this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChipsViewModel viewModel = this.viewModel;
        long viewModelDirty = dirtyFlags & 0x3L;
        List<SelectedProduct> viewModelChipsItems;
        String viewModelTitle;

        // Mask 0x3 covers both bits; a null model sends null to chipItems.update and setTitle.
        if (viewModelDirty != 0L && viewModel != null) {
            // read viewModel.chipsItems
            viewModelChipsItems = viewModel.chipsItems;
            // read viewModel.title
            viewModelTitle = viewModel.title;
        } else {
            viewModelChipsItems = null;
            viewModelTitle = null;
        }
        if (viewModelDirty != 0L) {
                this.chipField.chipItems.update(viewModelChipsItems);
                this.chipField.setTitle(viewModelTitle);
        }
        // Only invalidateAll sets bit 1, so setVariable alone (flags 0x1) leaves the divider
        // untouched.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.chipField.setDividerVisibility(View.GONE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();

    }
}
