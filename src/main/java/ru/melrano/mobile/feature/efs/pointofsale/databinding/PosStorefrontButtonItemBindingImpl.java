/*
 * Implements the storefront button item's binding. setVariable stores a
 * PosStorefrontButtonViewModel under id 67 and raises bit 0x1, invalidateAll raises 0x2, and
 * executeBindings snapshots and clears those bits before updating the single Button. The click
 * listener mCallback0 is attached only on a pass with bit 0x2.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import app.flow.stubs.PosStorefrontButtonViewModel;

import callback.OnClickListener;

import android.view.View;
import android.widget.Button;

import g6.c;

public final class PosStorefrontButtonItemBindingImpl extends PosStorefrontButtonItemBinding implements OnClickListener.Listener {

    /**
     * All bits are set at field init. The constructor's invalidateAll then sets exactly 0x2, so
     * the first pass both attaches the listener and writes the button.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final OnClickListener mCallback0;

    public PosStorefrontButtonItemBindingImpl(c bindingComponent, View root) {
        // Uses a single-slot bindings array whose slot 0 is the Button, which is also the root
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private PosStorefrontButtonItemBindingImpl(c bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[0]
            );
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new OnClickListener(this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Only id 67 is accepted. Other ids return false and leave the flags unchanged.
        if (67 == variableId) {
            this.mItem = (PosStorefrontButtonViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(67);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock ensures that a concurrent setVariable is
        // seen by the next pass rather than wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PosStorefrontButtonViewModel item = mItem;

        if ((dirtyFlags & 0x2L) != 0) {
            Qy.b.g(this.button, mCallback0);
        }
        // Either bit rewrites the button. For example, flags of 0x1 after setVariable update it
        // without reattaching the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            h6.b.a(this.button, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    }
}
