/*
 * Puts a generated drawable on the stepper's icon view and sets the label text from the
 * icon-and-text model. F2 stores the model and marks bit 1, t1 marks bit 2, and K uses the flags
 * under lock. On a changed pass K builds an InitialsDrawable sized from a dimension resource and
 * coloured from theme attributes of the icon view's context, then writes the model text to the
 * label. dirtyFlags starts at 0 and the constructor does not call t1.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import textbinding.TextBindingAdapters;

import bindingsupport.BindingComponent;

import drawables.InitialsDrawable;

import app.flow.stubs.PosStorefrontIconTextViewModel;

import themes.AttributeResolver;
import themes.ColorAttributes;
import theme.ColorResolver;

public final class PosStorefrontStepperViewBindingImpl extends PosStorefrontStepperViewBinding {
    public long dirtyFlags;

    public PosStorefrontStepperViewBindingImpl(View root, ImageView iconView, TextView labelView, BindingComponent component) {
        super(root, iconView, labelView, component);
    }

    public final void K() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PosStorefrontIconTextViewModel model = this.item;
        long changed = dirtyFlags & 3L;

        String text;
        int iconResourceId;

        // With a null model the text falls back to null and the id to 0, so the label is cleared
        // and the drawable is still rebuilt.
        if (changed != 0L && model != null) {
            text = model.text;
            iconResourceId = model.iconResourceId;
        } else {
            text = null;
            iconResourceId = 0;
        }

        if (changed != 0L) {
            ImageView iconView = this.iconView;
            // The icon view's context is used, so both the size resource and the colour attributes
            // resolve against that view's theme.
            Context context = iconView.getContext();
            int size = context.getResources().getDimensionPixelSize(2131166883);
            // A new builder and a new drawable are made on every changed pass; nothing is kept
            // between binds.
            InitialsDrawable.Builder builder = InitialsDrawable.builder();
            builder.size = size;
            builder.color = AttributeResolver.resolveAttr(context, ColorAttributes.textColor);
            String label = String.valueOf(iconResourceId);
            iconView.setImageDrawable(builder.build(ColorResolver.resolve(2130970364, context), label));
            TextBindingAdapters.setText(this.labelView, text);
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
            this.item = (PosStorefrontIconTextViewModel) value;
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
