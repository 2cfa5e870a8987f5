/*
 * Keeps one TextView showing the text of a TextFieldModel. setVariable stores the model and sets
 * dirty bit 1, and invalidateAll sets bit 2. executeBindings copies model.text into the view
 * whenever either bit is set, reading and clearing the flags under a lock on this.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import textfields.TextFieldModel;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class EfsOanTextFieldSecondaryBindingImpl extends EfsOanTextFieldSecondaryBinding {

    public long dirtyFlags;

    /**
     * A null model writes null text, which clears the view.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        TextFieldModel model = this.model;
        String s = null;

        long dirtyFlag = 3L & dirtyFlags;
        if ((dirtyFlags & 3L) != 0L && model != null) {
            s = model.text;
        }

        if (dirtyFlag != 0L) {
            TextViewBindingAdapter.setText(this.textView, s);
        }
    }

    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    /**
     * This constructor does not call invalidateAll, so the view stays untouched until a model is
     * set or a refresh is requested.
     */
    public EfsOanTextFieldSecondaryBindingImpl(DataBindingComponent component, View view,
                                               TextView textView) {
        super(component, view, textView);
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // Only variable id 67, the model, is accepted; other ids return false.
        if (67 != n) {
            return false;
        }
        this.model = (TextFieldModel)object;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        super.notifyPropertyChanged(67);
        this.requestRebind();
        return true;
    }
}
