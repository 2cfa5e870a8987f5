/*
 * Data binding that pushes a LoanCollapseModel onto one LoanCollapseView. Changes are recorded as
 * bits in mDirtyFlags: 1 when the model's isOpen LiveData reports a change, 2 when a new model is
 * set, and 4 from invalidateAll. executeBindings takes and clears the bits under the lock. It
 * refreshes only the open state for bit 1 alone, and every view property when bit 2 or 4 is set.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.DataBindingComponent;

import collapse.CollapseFields;

import kotlin.jvm.functions.Function1;

import listeners.OpenListener;

import loanmodels.LoanCollapseModel;

import ru.melrano.mobile.feature.efs.loan.impl.presentation.compose.functions.collapse.LoanCollapseView;

public final class EfsLoanCollapseWithViewmodelBindingImpl extends EfsLoanCollapseWithViewmodelBinding {
    public final LoanCollapseView mboundView0;
    public long mDirtyFlags;

    public EfsLoanCollapseWithViewmodelBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // One observable local field, id 0, which onFieldChange below treats as the isOpen value.
        super(dataBindingComponent, root, 1);
        // The -1 marks everything dirty until invalidateAll below narrows it to bit 4, which still
        // makes the first pass set every property.
        this.mDirtyFlags = -1L;
        LoanCollapseView loanCollapseView = (LoanCollapseView) mapBindings(dataBindingComponent, root, 1, null, null)[0];
        this.mboundView0 = loanCollapseView;
        loanCollapseView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 67 is accepted, and it is stored as the model. Any other id returns
        // false and leaves the state untouched.
        if (67 != variableId) {
            return false;
        }
        this.model = (LoanCollapseModel) variable;
        synchronized (this) {
            // Bit 2 makes the next pass rebind both the model fields and the isOpen value, since
            // both now come from a different model.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(67);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long localize;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a change flagged during this
            // pass sets its bit again and gets its own pass.
            localize = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoanCollapseModel collapseModel = this.model;
        // j is nonzero for any of the three bits. For example, flags = 1 after an isOpen change
        // gives j = 1, but 1 & 6 = 0, so only setOpen runs.
        long j = 7 & localize;
        boolean z = false;
        float marginStart = 0.0f;
        CollapseFields csi = null;
        String title;
        float marginEnd;
        OpenListener click;
        if (j != 0) {
            LiveData viewAnimation;
            if (collapseModel != null) {
                viewAnimation = collapseModel.isOpen;
            } else {
                viewAnimation = null;
            }
            H2(0, viewAnimation);
            // safeUnbox turns a null LiveData or a null value into false before it reaches
            // setOpen.
            z = ViewDataBinding.safeUnbox(viewAnimation != null ? (Boolean) viewAnimation.getValue() : null);
            // With a null model the defaults stay: null title, fields and listener, and zero
            // margins.
            if ((localize & 6) != 0 && collapseModel != null) {
                marginStart = collapseModel.marginStart;
                click = collapseModel.openListener;
                csi = collapseModel.fields;
                title = collapseModel.title;
                marginEnd = collapseModel.marginEnd;
            } else {
                marginEnd = 0.0f;
                click = null;
                title = null;
            }
        } else {
            marginEnd = 0.0f;
            click = null;
            title = null;
        }
        if ((6 & localize) != 0) {
            this.mboundView0.setFields(csi);
            this.mboundView0.setTitle(title);
            this.mboundView0.setMarginStart(marginStart);
            this.mboundView0.setMarginEnd(marginEnd);
            this.mboundView0.setOpenListener((Function1) click);
        }
        if (j != 0) {
            this.mboundView0.setOpen(z);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData liveData = (MutableLiveData) obj;
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 refreshes only the open state. Any other local field id or field id
                // returns false and flags nothing.
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
