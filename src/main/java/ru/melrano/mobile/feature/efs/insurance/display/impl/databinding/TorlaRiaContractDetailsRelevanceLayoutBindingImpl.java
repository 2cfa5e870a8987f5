/*
 * Binds one TextView to the text of a RelevanceViewModel. setVariable stores the model and sets
 * bit 1, and invalidateAll sets bit 2; each then requests a rebind. executeBindings takes and
 * clears the flags under the lock and, if either bit was set, passes the model's text, or null
 * when there is no model, to b.a with the view. No LiveData is observed, so the text is read only
 * at those rebinds.
 */
package ru.melrano.mobile.feature.efs.insurance.display.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import g6.c;

import h6.b;

import relevance.RelevanceViewModel;

public final class TorlaRiaContractDetailsRelevanceLayoutBindingImpl extends TorlaRiaContractDetailsRelevanceLayoutBinding {
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation; it is read and written only
     * inside synchronized (this).
     */
    public long dirtyFlags;
    public final TextView textView;

    public TorlaRiaContractDetailsRelevanceLayoutBindingImpl(c bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private TorlaRiaContractDetailsRelevanceLayoutBindingImpl(c bindingComponent, View view, Object[] objArr) {
        // Zero observed fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, view, 0);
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
            // This assigns rather than ORs, so the -1 set in the constructor is narrowed to this
            // single bit before the first pass runs.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object obj) {
        boolean variableSet = true;
        if (67 != variableId) {
            variableSet = false;
        } else {
            this.viewModel = (RelevanceViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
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
        RelevanceViewModel relevanceViewModel = this.viewModel;
        // Mask 3 covers both bits: if setVariable comes before the pending first pass runs, flags
        // are 2|1 = 3 and one pass binds the new model's text.
        long maskedFlags = dirtyFlags2 & 3;
        String str = maskedFlags != 0 && relevanceViewModel != null ? relevanceViewModel.text : null;
        if (maskedFlags != 0) {
            b.a(this.textView, str);
        }
    }
}
