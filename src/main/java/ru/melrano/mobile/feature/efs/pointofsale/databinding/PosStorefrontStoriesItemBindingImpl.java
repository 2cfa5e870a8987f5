/*
 * Binding for the stories item. On any change, its K pass calls into StoriesRegistry rather than
 * writing to the container directly. F2 stores the model and sets bit 1, and t1 sets bit 2. K
 * takes and clears both bits under lock. dirtyFlags starts at 0 and the constructor does not call
 * t1, so nothing runs until one of them does.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import android.view.View;
import android.widget.FrameLayout;

import bindingsupport.BindingComponent;

import java.util.concurrent.ConcurrentHashMap;

import stories.StoriesRegistry;

import storefront.PosStorefrontStoriesItemViewModel;

public final class PosStorefrontStoriesItemBindingImpl extends PosStorefrontStoriesItemBinding {
    public long dirtyFlags;

    public PosStorefrontStoriesItemBindingImpl(BindingComponent component, View root, FrameLayout container) {
        super(component, root, container);
    }

    public final void K() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PosStorefrontStoriesItemViewModel model = this.item;
        // Either bit triggers the registry call once per K pass. A pass with flags 0 does nothing.
        long changed = dirtyFlags & 3L;

        if (changed != 0L) {
            ConcurrentHashMap cache = StoriesRegistry.cache;
            StoriesRegistry.Helper.fetch(null);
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
        if (67 == variableId) {
            this.item = (PosStorefrontStoriesItemViewModel) value;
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
