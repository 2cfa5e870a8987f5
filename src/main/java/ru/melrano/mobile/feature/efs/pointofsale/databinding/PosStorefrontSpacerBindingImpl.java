/*
 * Sizes a Space view from the spacer model's dimension value. F2 stores the model and sets bit 1,
 * and t1 sets bit 2. K reads and clears the flags under lock, resolves the value through
 * SpacingResolver and applies it with ViewBindingAdapters.setSpacing. dirtyFlags starts at 0 and
 * the constructor does not call t1, so nothing is applied until one of those runs.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import android.view.View;
import android.widget.Space;

import bindingsupport.BindingComponent;

import spacing.SpacingResolver;

import storefront.PosStorefrontSpacerViewModel;

import viewadapters.ViewBindingAdapters;

public final class PosStorefrontSpacerBindingImpl extends PosStorefrontSpacerBinding {
    public long dirtyFlags;

    public PosStorefrontSpacerBindingImpl(BindingComponent component, View root, Space spacerView) {
        super(component, root, spacerView);
    }

    public final void K() {
        long dirtyFlags;
        PosStorefrontSpacerViewModel.Dimensions dimensions;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PosStorefrontSpacerViewModel model = this.item;
        long changed = dirtyFlags & 3L;

        // Both stay 0 when the model or its dimensions are null, so a missing model still resolves
        // value 0 rather than skipping the update.
        int spacing = 0;
        int value = 0;

        if (changed != 0L) {
            if (model != null) {
                dimensions = model.dimensions;
            } else {
                dimensions = null;
            }

            if (dimensions != null) {
                value = dimensions.value;
            }

            // Resolved only on a changed pass. The check below uses the same condition, so the
            // result is applied whenever it is computed.
            spacing = SpacingResolver.resolve(value, this.e);
        }

        if (changed != 0L) {
            ViewBindingAdapters.setSpacing(this.spacerView, null, spacing);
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
            this.item = (PosStorefrontSpacerViewModel) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(67);
            this.requestRebind();
            handled = true;
        }

        return handled;
    }

    public final boolean onFieldChange(int localFieldId, Object value, int bindingClass) {
        return false;
    }
}
