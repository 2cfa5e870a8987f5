/*
 * Fills the section header's two text views from the header model and sets one view's visibility
 * from the subtitle text. F2 stores the model and marks bit 1, and t1 marks bit 2. K takes and
 * clears the flags under lock, then applies the values only if either bit was set. The constructor
 * does not call t1, so dirtyFlags starts at 0 and nothing is applied until F2 or t1 runs.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import android.view.View;
import android.widget.TextView;

import textbinding.TextBindingAdapters;

import bindingsupport.BindingComponent;

import bindingadapters.RecyclerBindingAdapters;

import app.flow.stubs.PosHeaderSectionViewModel;

public final class PosStorefrontSectionHeaderItemBindingImpl extends PosStorefrontSectionHeaderItemBinding {
    /**
     * Starts at 0, so K does nothing until F2 sets bit 1 or t1 sets bit 2.
     */
    public long dirtyFlags;

    public PosStorefrontSectionHeaderItemBindingImpl(BindingComponent component, View root, TextView titleView, TextView subtitleView) {
        super(component, root, titleView, subtitleView);
    }

    public final void K() {
        long dirtyFlags;
        String title;
        String subtitle;
        boolean hasSubtitle;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PosHeaderSectionViewModel model = this.item;
        long changed = dirtyFlags & 3L;

        boolean isEmpty = false;

        if (changed != 0L) {
            // With a null model both strings become null, so the views are cleared rather than
            // skipped.
            if (model != null) {
                subtitle = model.subtitle;
                title = model.title;
            } else {
                title = null;
                subtitle = null;
            }

            // A null subtitle leaves isEmpty false. So null gives hasSubtitle true, "" gives
            // false, and "a" gives true.
            if (subtitle != null) {
                isEmpty = subtitle.isEmpty();
            }

            hasSubtitle = !isEmpty;
        } else {
            hasSubtitle = false;
            title = null;
            subtitle = null;
        }

        if (changed != 0L) {
            TextBindingAdapters.setText(this.titleView, subtitle);
            // Visibility comes from the same subtitle string that is written to titleView on the
            // line before.
            RecyclerBindingAdapters.setVisible(this.titleView, hasSubtitle);
            TextBindingAdapters.setText(this.subtitleView, title);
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
            this.item = (PosHeaderSectionViewModel) value;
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
