/*
 * Binding for a layout with no bound expressions. It records three view ids for lookup and keeps a
 * single dirty flag, and a rebind pass only clears that flag.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class SelfEmployedMenuIncomeBottomSheetDialogLayoutBindingImpl extends SelfEmployedMenuIncomeBottomSheetDialogLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each put maps a view's resource id to its slot in the bindings array, here slots 1 to 3.
        sparseIntArray.put(2131431164, 1);
        sViewsWithIds.put(2131431165, 2);
        sViewsWithIds.put(2131431166, 3);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any variable id is reported as accepted, but nothing is stored.
        return true;
    }

    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public SelfEmployedMenuIncomeBottomSheetDialogLayoutBindingImpl(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used. It keeps hasPendingBindings true until executeBindings
            // zeroes it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
