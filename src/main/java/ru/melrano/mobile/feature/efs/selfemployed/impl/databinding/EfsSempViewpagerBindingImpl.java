/*
 * Concrete binding for the view-pager layout that has no variables and observes nothing.
 * invalidateAll sets its single dirty bit, 0x1, and executeBindings clears it without touching any
 * view.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import ru.melrano.mobile.feature.efs.selfemployed.impl.R;

public final class EfsSempViewpagerBindingImpl extends EfsSempViewpagerBinding {

    /**
     * Pairs the pager and multitype_recycler view ids with indexes 1 and 2; it is filled once,
     * when the class is initialised.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
	static {
        viewIndexes.put(R.id.pager, 1);
        viewIndexes.put(R.id.multitype_recycler, 2);
        }
	public long dirtyFlags;

    public EfsSempViewpagerBindingImpl(final Object bindingComponent, final View root,
                                       final int designField) {
        // designField is handed on as the int argument of ViewDataBinding's constructor.
        super(bindingComponent, root, designField);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        final boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings returns false afterwards
            // until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}
