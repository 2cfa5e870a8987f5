/*
 * Binds the post-loan item model to one text field and forwards the field's clicks back to the
 * model. F2 stores the model and marks bit 1, t1 marks bit 2, and K uses both bits to copy the
 * icon, title and subtitle onto the field. The click listener is attached only on a pass where bit
 * 2 is set. The ClickListener made in the constructor calls back into onClick, which looks up the
 * model's action at click time. The constructor ends with t1, so the first K pass both fills the
 * field and wires the click.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import actions.ClickAction;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bindingsupport.BindingComponent;

import callback.ClickListener;

import ru.sber.nova.components.readonly.DesignSimpleTextField;

import app.flow.stubs.PosStorefrontPostLoanItemViewModel;

import viewadapters.ViewBindingAdapters;

public final class PosStorefrontPostLoanItemBindingImpl extends PosStorefrontPostLoanItemBinding implements ClickListener.Listener {
    public long dirtyFlags = -1L;
    public final DesignSimpleTextField textField;
    public final ClickListener clickListener;

    public PosStorefrontPostLoanItemBindingImpl(BindingComponent component, View root) {
        super(component, root, 0);

        Object[] bindings = ViewDataBinding.mapBindings(component, root, 1, null, null);
        this.textField = (DesignSimpleTextField) bindings[0];
        this.textField.setTag(null);

        this.setRootTag(root);
        // Created before t1, so the listener already exists when the first K pass hands it to the
        // field.
        this.clickListener = new ClickListener(this);
        this.t1();
    }

    public final void K() {
        String subtitle;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PosStorefrontPostLoanItemViewModel model = this.item;
        long changed = dirtyFlags & 3L;

        // These defaults are kept when the model is null, so a null model clears the field to icon
        // 0 and null texts rather than leaving the last values.
        int model$iconResourceId = 0;
        String model$title = null;

        if (changed != 0L && model != null) {
            subtitle = model.subtitle;
            model$iconResourceId = model.iconResourceId;
            model$title = model.title;
        } else {
            subtitle = null;
        }

        if (changed != 0L) {
            this.textField.setIcon(model$iconResourceId);
            this.textField.setSubtitleText(subtitle);
            this.textField.setTitleText(model$title);
        }

        // Only bit 2 attaches the listener. After F2 alone the flags are 1, and 1 & 2 is 0, so
        // swapping the model does not rewire the click; the listener reads the current model
        // itself when clicked.
        if ((dirtyFlags & 2L) != 0L) {
            ViewBindingAdapters.setOnClick(this.textField, this.clickListener);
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
            this.item = (PosStorefrontPostLoanItemViewModel) value;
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
        ClickAction action;
        // The model is read when the click happens, not when it was bound. A null model or a null
        // action makes the click do nothing.
        PosStorefrontPostLoanItemViewModel model = this.item;
        if (model != null && (action = model.onClickListener) != null) {
            action.invoke();
        }
    }
}
