/*
 * Binds a TextView to the text LiveData of a StatusInfoViewModel. A new model, invalidateAll or a
 * change of the observed LiveData sets a dirty bit; executeBindings snapshots and clears the bits
 * under the lock, re-registers slot 0 on the current model's LiveData and passes its value, or
 * null when model or LiveData is absent, to b.a with the view.
 */
package ru.melrano.mobile.feature.efs.insurance.display.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import g6.c;

import h6.b;

import statushistory.StatusInfoViewModel;

public final class TorlaRiaDradaLioStatusInfoItemBindingImpl extends TorlaRiaDradaLioStatusInfoItemBinding {
    /**
     * Bit 1 = text LiveData changed, bit 2 = new view model, bit 4 = invalidateAll; accessed only
     * under synchronized (this).
     */
    public long dirtyFlags;
    public final TextView textView;

    public TorlaRiaDradaLioStatusInfoItemBindingImpl(c bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private TorlaRiaDradaLioStatusInfoItemBindingImpl(c bindingComponent, View view, Object[] objArr) {
        // One observed field is declared, slot 0, which both onFieldChange and executeBindings use.
        super(bindingComponent, view, 1);
        this.dirtyFlags = -1;
        this.textView = (TextView) objArr[0];
        this.textView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the constructor's -1 with bit 4 alone, which mask 7 still matches for the
            // first pass.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        // Only slot 0 exists, and only fieldId 0 from it sets bit 1; returning true lets the base
        // class schedule the rebind.
        if (index != 0) {
            return false;
        }
        LiveData k = (LiveData) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = 1 | this.dirtyFlags;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object obj) {
        boolean variableSet = true;
        if (67 != variableId) {
            variableSet = false;
        } else {
            ((TorlaRiaDradaLioStatusInfoItemBinding) this).viewModel = (StatusInfoViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(67);
            requestRebind();
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StatusInfoViewModel statusInfoViewModel = ((TorlaRiaDradaLioStatusInfoItemBinding) this).viewModel;
        String str2 = null;
        // Mask 7 holds all three bits, so any dirty state rereads the text: a LiveData update
        // gives flags 1, 1 & 7 = 1, and the new value reaches the view through the same mask
        // below.
        if ((7 & dirtyFlags2) != 0) {
            LiveData k = statusInfoViewModel != null ? statusInfoViewModel.text : null;
            updateLiveDataRegistration(0, k);
            if (k != null) {
                str2 = (String) k.getValue();
            }
        }
        if ((dirtyFlags2 & 7) != 0) {
            b.a(this.textView, str2);
        }
    }
}
