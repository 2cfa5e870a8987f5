/*
 * Concrete binding for the submenu action layout with no variables and no observed fields, so a
 * rebind has nothing to push to the view. Its single dirty bit, 0x1, comes from invalidateAll and
 * is cleared again by executeBindings.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;

import g6.c;

import ru.sber.nova.components.readonly.DesignSimpleTextField;

public final class EfsSelfEmployedSubmenuActionBindingImpl extends EfsSelfEmployedSubmenuActionBinding {


    public long dirtyFlags;

    public EfsSelfEmployedSubmenuActionBindingImpl(final c bindingComponent, final View root,
                                                   final DesignSimpleTextField designField) {
        super(bindingComponent, root, designField);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change is ever reported.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does; hasPendingBindings then returns false until
            // the next invalidateAll.
            this.dirtyFlags = 0;
        }
	}

}
