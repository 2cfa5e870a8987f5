/*
 * Binds a layout whose root is a RecyclerView with no child bindings. On a pass with bit 0x2,
 * executeBindings adds a SpacingItemDecoration sized from a dimension resource. On either that bit
 * or the 0x1 bit from setVariable, it hands the list to RecyclerBindingAdapters.setItems.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import storefront.PosStorefrontPartnersViewModel;

import bindingadapters.RecyclerBindingAdapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import g6.c;

import adapter.SpacingItemDecoration;

public final class PosStorefrontPartnersItemBindingImpl extends PosStorefrontPartnersItemBinding  {

    /**
     * The constructor reduces this all-set start value to 0x2 through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RecyclerView mboundView0;

    public PosStorefrontPartnersItemBindingImpl(c bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private PosStorefrontPartnersItemBindingImpl(c bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Only id 67 is accepted, and any other id returns false.
        if (67 == variableId) {
            this.mItem = (PosStorefrontPartnersViewModel) variable;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PosStorefrontPartnersViewModel item = mItem;

        // Only the 0x2 bit adds the decoration. addItemDecoration appends to the list's
        // decorations, so adding one on every model change would stack them and widen the spacing
        // each time.
        if ((dirtyFlags & 0x2L) != 0) {
            RecyclerView mboundView0 = this.mboundView0;
            float dimension = mboundView0.getResources().getDimension(2131169077);
            // Math.round turns the pixel dimension into whole pixels; for example, 12.6 becomes
            // 13.
            mboundView0.addItemDecoration(new SpacingItemDecoration(Math.round(dimension)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerBindingAdapters.setItems(this.mboundView0, null, null, null, null);
        }
    }
}
