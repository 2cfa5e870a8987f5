/*
 * Copies a ToggleItemViewModel's plain fields (checked state, listener, max length and title) onto
 * a DesignCheckableField. Nothing is observed, so values are re-read only when setVariable
 * replaces the view model or invalidateAll forces a rebind. Edits to the view model's fields after
 * that stay unseen until one of those happens. executeBindings takes and clears the shared flag
 * word under the lock before applying values.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import checkchange.ObserverTransform;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

import bindingsupport.BindingComponent;

import ru.sber.nova.components.editable.DesignCheckableField;
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.ToggleItemViewModel;

public final class EfsSelfEmployedNorneLixForeignOrgItemBindingImpl extends EfsSelfEmployedNorneLixForeignOrgItemBinding {
    // bit 0: viewModel, bit 1: full rebind
    public long dirtyFlags;

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Any id but 67 returns false; accepting it sets bit 0 and requests a rebind.
        if (67 == variableId) {
            super.viewModel = (ToggleItemViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            ((BaseObservable) this).notifyPropertyChanged(67);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ToggleItemViewModel viewModel = super.viewModel;
        // Mask 0x3 covers both the viewModel bit and the full-rebind bit, so either one rebinds
        // every property of the field.
        final long changedFlags = dirtyFlags & 0x3L;
        ObserverTransform viewModelListener;
        int viewModelMaxLength;
        boolean viewModelChecked;
        String viewModelTitle;
        // A null view model falls back to unchecked, no listener, length 0 and no title, so
        // binding null resets the field to those values.
        if (changedFlags != 0L && viewModel != null) {
            viewModelListener = viewModel.listener;
            viewModelMaxLength = viewModel.maxLength;
            viewModelChecked = viewModel.checked;
            viewModelTitle = viewModel.title;
        } else {
            viewModelMaxLength = 0;
            viewModelListener = null;
            viewModelTitle = null;
            viewModelChecked = false;
        }
        if (changedFlags != 0L) {
            final DesignCheckableField checkableField = super.checkableField;
            // setCheck is skipped when the state already matches, so a rebind with unchanged data
            // leaves the checked state alone.
            // The previously bound listener is detached first, so a checked-state change made on
            // this pass tells no listener.
            checkableField.setCheckChangeListener(null);
            if (checkableField.isChecked() != viewModelChecked) {
                checkableField.setCheck(viewModelChecked);
            }
            super.checkableField.setStatusVisibility(viewModelMaxLength);
            super.checkableField.setCheckChangeListener(viewModelListener);
            super.checkableField.setTitleText(viewModelTitle);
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
                // Bit 1 lies inside the 0x3 mask, so this rebinds every property.
                dirtyFlags = 0x2L;
        }
            requestRebind();
    }

    public EfsSelfEmployedNorneLixForeignOrgItemBindingImpl(
         BindingComponent bindingComponent,
         View root,
        DesignCheckableField checkableField
    ) {
        super(bindingComponent, root, checkableField);
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always returns false, since no observable slots are registered.
        return false;
    }
}
