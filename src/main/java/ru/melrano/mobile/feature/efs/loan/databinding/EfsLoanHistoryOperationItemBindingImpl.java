/*
 * Writes a LoanHistoryItem into four text views and sets the date text style. Unlike the other
 * item binding here, the caller hands in the views instead of having them mapped from the layout.
 * The constructor neither tags the root nor requests a first rebind.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import android.view.View;
import android.widget.TextView;

import g6.c;

import h6.b;

import loanhistory.LoanHistoryItem;

import viewadapters.TextStyleBindingAdapter;

public final class EfsLoanHistoryOperationItemBindingImpl extends EfsLoanHistoryOperationItemBinding {

    // bit 0: item changed, bit 1: full rebind requested
    public long dirtyFlags;

    public EfsLoanHistoryOperationItemBindingImpl(c component, View view, TextView titleView, TextView subtitleView, TextView amountView,
            TextView dateView) {
        super(component, view, titleView, subtitleView, amountView, dateView);
    }

    @Override
    public final boolean setVariable(int i, Object value) {
        boolean variableSet = true;
        // Only id 27 is accepted; the item is applied on the requested rebind.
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
        int dateStyle;
        String amount;
        String subtitle;
        String title;
        String date;
        // The item is read only when a bit is set. A null item binds null texts and date style 0.
        if (changed != 0L && loanHistoryItem != null) {
            dateStyle = loanHistoryItem.dateStyle;
            amount = loanHistoryItem.amount;
            subtitle = loanHistoryItem.subtitle;
            title = loanHistoryItem.title;
            date = loanHistoryItem.date;
        } else {
            amount = null;
            dateStyle = 0;
            subtitle = null;
            date = null;
            title = null;
        }
        // With dirty 0 the views keep their previous text. With 1 or 2, all four texts and the
        // date style are rewritten.
        if (changed != 0L) {
            b.a(super.titleView, title);
            b.a(super.subtitleView, subtitle);
            b.a(super.amountView, amount);
            b.a(super.dateView, date);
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
