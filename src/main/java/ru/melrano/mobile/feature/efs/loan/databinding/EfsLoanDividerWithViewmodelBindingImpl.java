/*
 * Data binding for the loan divider that binds nothing to its view. executeBindings only clears
 * mDirtyFlags, and invalidateAll sets bit 2 and asks for a rebind.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import android.view.View;

import divider.DividerModel;

public final class EfsLoanDividerWithViewmodelBindingImpl extends EfsLoanDividerWithViewmodelBinding {
    public long mDirtyFlags;

    @Override
    public final boolean setVariable(int localizedTitle, Object id) {
        // Variable id 16 is accepted and returns true, but the value must be a DividerModel or the
        // cast throws ClassCastException. Any other id returns false.
        if (16 != localizedTitle) {
            return false;
        }
        DividerModel dividerModel = (DividerModel) id;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localizedTitle, Object id, int screen) {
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public EfsLoanDividerWithViewmodelBindingImpl(Object localizedTitle, View description, int screen) {
        super(localizedTitle, description, screen);
    }
}
