/*
 * Writes the title of a header pager model into a single text view. The model is set only through
 * setVariable, which sets bit 1, while invalidateAll sets bit 2. Either bit (mask 3) makes
 * executeBindings copy the title into the view. No LiveData is observed, so onFieldChange ignores
 * every call.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import bindingsupport.BindingComponent;

import textbinding.TextBindingAdapters;

import headerpager.HeaderPagerModel;

public final class EfsLoanHeaderPagerItemBindingImpl extends EfsLoanHeaderPagerItemBinding {

    /**
     * Maps view ids to their binding indices.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    public long dirtyFlags;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131430584, 2);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean b;
        // Id 17 is handled inline rather than through a setter: the model is stored, bit 1 is set
        // under the lock, the change is reported under the same id, and a rebind is requested. Any
        // other id returns false.
        if (17 == variableId) {
            this.model = (HeaderPagerModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(17);
            requestRebind();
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
        HeaderPagerModel model;
        synchronized (this) {
            // Copy and clear under the lock, so a model set during the pass triggers another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        model = this.model;
        String title = null;
        // Example: after setVariable the flags are 1, and 1 & 3 = 1, so the title is read.
        if ((dirtyFlags & 3) != 0 && model != null) {
            title = model.title;
        }
        // A null model while dirty clears the text.
        if ((dirtyFlags & 3) != 0) {
            TextBindingAdapters.setText(this.textView, title);
        }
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
            // Bit 2 alone matches mask 3, so assignment is enough for a full pass.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public EfsLoanHeaderPagerItemBindingImpl(final BindingComponent bindingComponent, final View root, final TextView textView) {
        super(bindingComponent, root, textView);

    }

    /**
     * No observable is ever registered here, so there is no index to map to a dirty bit.
     */
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        return false;
    }
}
