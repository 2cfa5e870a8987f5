/*
 * Binds a button's text from the text button model and attaches a click listener. The constructor
 * takes the single tagged Button from the root, creates the ClickListener and calls t1, so the
 * first K pass sets both the text and the listener. F2 stores the model and marks bit 1, and t1
 * marks bit 2. K takes and clears the flags under lock before applying them.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import textbinding.TextBindingAdapters;

import bindingsupport.BindingComponent;

import callback.ClickListener;

import storefront.PosStorefrontTextButtonViewModel;

import viewadapters.ViewBindingAdapters;

public final class PosStorefrontTextButtonBindingImpl extends PosStorefrontTextButtonBinding implements ClickListener.Listener {
    /**
     * Starts with all bits set. The t1 call in the constructor overwrites this with 2 before any K
     * pass.
     */
    public long dirtyFlags = -1L;
    public final Button button;
    public final ClickListener clickListener;

    public PosStorefrontTextButtonBindingImpl(BindingComponent component, View root) {
        super(component, root, 0);

        Object[] bindings = ViewDataBinding.mapBindings(component, root, 1, null, null);
        this.button = (Button) bindings[0];
        this.button.setTag(null);

        this.setRootTag(root);
        // Created before t1, so the listener exists when the first K pass attaches it.
        this.clickListener = new ClickListener(this);
        this.t1();
    }

    public final void K() {
        String model$text;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PosStorefrontTextButtonViewModel model = this.item;
        long changed = dirtyFlags & 3L;

        // A null model leaves the text null, which still gets written and clears the button label.
        model$text = null;
        if (changed != 0L && model != null) {
            model$text = model.getText();
        }

        // The listener is attached only when bit 2 is set, which happens after t1. A model swap
        // through F2 gives flags 1 and skips this.
        if ((dirtyFlags & 2L) != 0L) {
            ViewBindingAdapters.setOnClick(this.button, this.clickListener);
        }

        if (changed != 0L) {
            TextBindingAdapters.setText(this.button, model$text);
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
            this.item = (PosStorefrontTextButtonViewModel) value;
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

    @Override
    public final void onClick(int id, View view) {
    }
}
