/*
 * Binds a single text field layout to an item model through a dirty-flag scheme. F2 stores the
 * model and sets bit 1, t1 sets bit 2, and K takes both bits and pushes values onto the field. The
 * flags are read and written under the object's lock, so a change recorded on another thread is
 * not lost between reading and clearing. The constructor pulls the one tagged view out of the
 * inflated root and ends with t1, so the first K pass has work to do.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bindingsupport.BindingComponent;

import ru.sber.nova.components.readonly.DesignSimpleTextField;

import app.flow.stubs.PosStorefrontPlainItemViewModel;

public final class PosStorefrontPlainItemBindingImpl extends PosStorefrontPlainItemBinding {
    /**
     * Starts with all bits set. The t1 call in the constructor then replaces this with 2, so
     * either way work is pending for the first K pass.
     */
    public long dirtyFlags = -1L;
    public final DesignSimpleTextField textField;

    public PosStorefrontPlainItemBindingImpl(BindingComponent component, View root) {
        super(component, root, 0);

        Object[] bindings = ViewDataBinding.mapBindings(component, root, 1, null, null);
        this.textField = (DesignSimpleTextField) bindings[0];
        this.textField.setTag(null);

        this.setRootTag(root);
        this.t1();
    }

    public final void K() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear happen in one locked block; a bit set by F2 after this point survives
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PosStorefrontPlainItemViewModel model = this.mItem;
        // Masks bits 1 and 2. After F2 alone the value is 1, after t1 it is 2, and either one
        // makes it non-zero.
        long changed = dirtyFlags & 3L;

        if (changed != 0L) {
            this.textField.setTitleText(null);
            this.textField.setIcon(0);
        }

    }

    @Override
    public final boolean t0() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void t1() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean F2(int variableId, Object value) {
        boolean handled = false;
        // Only id 67 is recognised. Any other id returns false without touching the model or the
        // flags.
        if (67 == variableId) {
            this.mItem = (PosStorefrontPlainItemViewModel) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(67);
            this.requestRebind();
            handled = true;
        }

        return handled;
    }

    public final boolean onFieldChange(int localFieldId, Object handled, int bindingClass) {
        return false;
    }
}
