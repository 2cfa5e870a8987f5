/*
 * Binds a LoanHistoryItem onto a row of two images and four texts. setVariable stores the item and
 * sets bit 0, and invalidateAll sets bit 1. executeBindings clears the flags under the lock. If
 * either bit was set, it tints the icon, shows the status icon only for dispatched repayments,
 * writes the four texts and applies the date text style.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import theme.ColorResolver;

import g6.c;

import h6.b;

import bindingadapters.RecyclerBindingAdapters;

import loanhistory.LoanHistoryItem;

import app.loan.EarlyRepaymentStatus;

import viewadapters.TextStyleBindingAdapter;

public final class EfsLoanHistoryItemBindingImpl extends EfsLoanHistoryItemBinding {

    public final ImageView statusIcon;
    // bit 0: item changed, bit 1: full rebind requested
    public long dirtyFlags;

    public EfsLoanHistoryItemBindingImpl(c component, View view) {
        // Maps seven views: 0 is the ConstraintLayout root, 1 the icon, 2 the status icon, 3 the
        // amount, 4 the subtitle, 5 the title and 6 the date.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, null));
    }

    private EfsLoanHistoryItemBindingImpl(c component, View view, Object[] bindings) {
        // The slots are passed in the base constructor's title, subtitle, amount, date order,
        // which is why the indices run 5, 4, 3, 6.
        super(view, (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[6], component);
        this.dirtyFlags = -1L;
        super.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ImageView imageView = (ImageView) bindings[2];
        this.statusIcon = imageView;
        imageView.setTag(null);
        super.titleView.setTag(null);
        super.subtitleView.setTag(null);
        super.amountView.setTag(null);
        super.dateView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object value) {
        boolean variableSet = true;
        // Only id 27 is accepted. The item reaches the views when the requested rebind runs; any
        // other id returns false.
        if (27 == i) {
            super.item = (LoanHistoryItem) value;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(27);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoanHistoryItem loanHistoryItem = super.item;
        long changed = dirty & 3L;
        // Starts at 0 and stays 0 when the item is null, so the icon is then still tinted with
        // whatever ColorResolver gives for 0.
        int iconColor = 0;
        boolean dispatched = false;
        String amount;
        String subtitle;
        int dateStyle;
        String title;
        String date;
        if (changed != 0L) {
            EarlyRepaymentStatus status = null;
            if (loanHistoryItem != null) {
                status = loanHistoryItem.status;
                amount = loanHistoryItem.amount;
                subtitle = loanHistoryItem.subtitle;
                dateStyle = loanHistoryItem.dateStyle;
                iconColor = loanHistoryItem.iconColor;
                title = loanHistoryItem.title;
                date = loanHistoryItem.date;
            } else {
                dateStyle = 0;
                amount = null;
                date = null;
                subtitle = null;
                title = null;
            }
            // A null item or a null status leaves this false and hides the status icon; only
            // EarlyRepaymentStatus.DISPATCHED shows it.
            dispatched = status == EarlyRepaymentStatus.DISPATCHED;
        } else {
            dateStyle = 0;
            amount = null;
            date = null;
            subtitle = null;
            title = null;
        }
        if (changed != 0L) {
            ImageView imageView = super.icon;
            // SRC_IN replaces the icon's own colors with the resolved color while keeping the
            // icon's shape.
            imageView.setColorFilter(ColorResolver.resolveColor(iconColor, imageView.getContext()), PorterDuff.Mode.SRC_IN);
            RecyclerBindingAdapters.setVisible(this.statusIcon, dispatched);
            b.a(super.titleView, title);
            b.a(super.subtitleView, subtitle);
            b.a(super.amountView, amount);
            b.a(super.dateView, date);
            // With a null item the date gets style 0 and all four texts get null.
            TextStyleBindingAdapter.setTextStyle(super.dateView, dateStyle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
