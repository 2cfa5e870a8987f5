/*
 * Implements the partner item binding over a RelativeLayout root with a logo and a name view.
 * setVariable stores the item under id 67 and raises bit 0x1, and invalidateAll raises 0x2.
 * executeBindings snapshots the bits under the lock, attaches the root's click listener on a pass
 * with bit 0x2, and on either bit rewrites the name view and the logo through ImageBindingAdapter.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import storefront.PosStorefrontPartnerViewModel;

import callback.OnClickListener;

import Qy.b;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import g6.c;

import adapter.ImageBindingAdapter;

public final class PosStorefrontPartnerItemBindingImpl extends PosStorefrontPartnerItemBinding implements OnClickListener.Listener {

    /**
     * All bits are set at field init, then reduced to 0x2 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout mboundView0;
    // listeners
    public final OnClickListener mCallback28;

    public PosStorefrontPartnerItemBindingImpl(c bindingComponent, View root) {
        // Uses three slots: 0 is the RelativeLayout root, 1 the logo and 2 the name. They are
        // passed to the superclass in its root-first order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private PosStorefrontPartnerItemBindingImpl(c bindingComponent, View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , bindingComponent
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.logo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new OnClickListener(this);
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
        // Only id 67 is taken. Other ids return false without raising a flag.
        if (67 == variableId) {
            this.mItem = (PosStorefrontPartnerViewModel) variable;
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
        // Snapshot and reset happen together under the lock, so a concurrent setVariable is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PosStorefrontPartnerViewModel item = mItem;

        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a pass with bit 0x2, so a model change alone does not reattach the
            // listener.
            b.g(this.mboundView0, mCallback28);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            h6.b.a(this.name, null);
            ImageView logo = this.logo;
            // The logo's size comes from a dimension resource that is read on each pass.
            ImageBindingAdapter.setImage(logo, null, logo.getResources().getDimension(2131169076), null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    }
}
