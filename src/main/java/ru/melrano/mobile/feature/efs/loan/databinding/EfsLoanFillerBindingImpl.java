/*
 * Data binding for the filler layout that maps a single view and binds no data. Each pass only
 * clears the dirty flags, and invalidateAll sets bit 1 and requests a rebind.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class EfsLoanFillerBindingImpl extends EfsLoanFillerBinding {
    public long mDirtyFlags;
    public final View mboundView0;

    public EfsLoanFillerBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        super(dataBindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Of the one-entry array that mapBindings returns, entry 0 is kept and its tag cleared
        // before setRootTag tags the root.
        View view = (View) mapBindings(dataBindingComponent, root, 1, null, null)[0];
        this.mboundView0 = view;
        view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
