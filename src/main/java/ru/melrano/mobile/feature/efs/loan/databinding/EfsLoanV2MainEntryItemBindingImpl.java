/*
 * Fills one loan entry row from its LoanEntryItem. setVariable stores the item and marks it dirty;
 * executeBindings later turns the item's product into the amount, date, name and accessibility
 * texts and picks the date style. A long of dirty flags, guarded by synchronizing on this, tells
 * executeBindings what to redo: bit 1 means the item changed, and bit 2 means a full refresh that
 * also attaches the click listener. Clicks on the root layout come back through onClick, which
 * hands the current item to the item's own listener.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import loanentry.LoanEntryItem;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.loan.LoanProductBeanV2;

import coreutils.CalendarDiffUtils;
import coreutils.NumberLocale;

import callback.ClickListener;

import ru.melrano.mobile.core.models.data.base.money.Money;
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency;

import formatters.DateFormatter;
import formatting.LoanAmountFormatter;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.melrano.mobile.feature.efs.loan.R;
import viewadapters.ViewBindingAdapters;

public final class EfsLoanV2MainEntryItemBindingImpl extends EfsLoanV2MainEntryItemBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray viewIndexes;

    /**
     * Bit 1 is set by setVariable and bit 2 by invalidateAll. executeBindings reads and clears the
     * whole value at once, and any nonzero value means bindings are pending.
     */
    public long dirtyFlags;

    public final ClickListener clickListener;

    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131431044, 4);
    }

    public EfsLoanV2MainEntryItemBindingImpl(DataBindingComponent component, View view) {
        // mapBindings collects the five views of the layout into an array, using viewIndexes for
        // the one view listed there. The private constructor then picks the text views out of that
        // array by slot.
        this(component, view, mapBindings(component, view, 5, null, viewIndexes));
    }

    private EfsLoanV2MainEntryItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots 2, 3 and 1 hold the amount, date and name views, in the order the parent
        // constructor takes them.
        super(component, view, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        // The -1 is replaced by invalidateAll at the end of the constructor, so a new binding
        // starts with flags 2. That full refresh binds null texts until an item is set, and it
        // attaches the click listener.
        this.dirtyFlags = -1;
        this.amountView.setTag(null);
        this.dateView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        ((View)constraintLayout).setTag(null);
        this.nameView.setTag(null);
        setRootTag(view);
        // The listener calls back into this object's onClick, so a click reads whatever item is
        // current when it happens.
        this.clickListener = new ClickListener(this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // Only variable id 19, the item, is accepted; any other id returns false and changes
        // nothing.
        if (19 != n) {
            return false;
        }
        this.item = (LoanEntryItem)object;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        super.notifyPropertyChanged(19);
        requestRebind();
        return true;
    }

    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock matters because a setVariable that runs
            // during binding then sets a fresh bit and schedules another pass, so the change is
            // not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoanEntryItem loanEntryItem2 = this.item;
        // Mask 3 is nonzero on either an item change or a full refresh, so both rewrite all texts;
        // for example, flags 2 give 3 & 2 = 2.
        long $dirtyFlags6 = 3L & dirtyFlags;
        String str1;
        String str2;
        String str3;
        String title2;
        int n3;
        // With no item, all texts become null, which clears the row. When an item is present, its
        // product is read without a null check, so every bound item needs a product.
        if ($dirtyFlags6 != 0 && loanEntryItem2 != null) {
            LoanProductBeanV2 loanProductBeanV2 = loanEntryItem2.product;
            str3 = "";
            // The accessibility description is built only when the total debt is known and stays
            // empty otherwise. It joins the title, the formatted debt, the next payment sum and
            // the next payment date as dd/MM/yyyy; the sum and the date are left empty when
            // absent.
            if (loanProductBeanV2.totalLoanDebt != null) {
                String s = loanProductBeanV2.title;
                MoneyCurrency moneyCurrency2 = loanProductBeanV2.totalLoanDebt.getCurrency();
                // A Money without its own currency falls back to the product's currency.
                MoneyCurrency moneyCurrency = moneyCurrency2 != null ? moneyCurrency2 : loanProductBeanV2.currency;
                String obj7 = loanEntryItem2.accessibilityHelper.formatMoney(loanProductBeanV2.totalLoanDebt.getAmount(), moneyCurrency, true, true);
                String paymentSum = "";
                if (loanProductBeanV2.nextPaymentSum != null) {
                    MoneyCurrency moneyCurrency3 = loanProductBeanV2.nextPaymentSum.getCurrency();
                    MoneyCurrency moneyCurrency4 = moneyCurrency3 != null ? moneyCurrency3 : loanProductBeanV2.currency;
                    paymentSum = loanEntryItem2.accessibilityHelper.formatMoney(loanProductBeanV2.nextPaymentSum.getAmount(), moneyCurrency4, true, true);
                }
                String str4 = "";
                if (loanProductBeanV2.nextPaymentDate != null) {
                    str4 = new SimpleDateFormat("dd/MM/yyyy", NumberLocale.LOCALE).format(loanProductBeanV2.nextPaymentDate);
                }
                str3 = loanEntryItem2.resourceManager.format(2132036022,
                        new Object[]{s, obj7, paymentSum, str4});
            }
            LoanProductBeanV2 loanProductBeanV22 = loanEntryItem2.product;
            title2 = loanProductBeanV22.title;
            Date date = loanProductBeanV22.overdueDate;
            // A product without an overdue date shows its next payment date as dd MMMM yyyy
            // followed by a payment sentence. An overdue product shows one fixed string instead.
            if (date == null) {
                date = loanProductBeanV22.nextPaymentDate;
                String str5 = "";
                String str4;
                if (date != null) {
                    str4 = DateFormatter.format(date,
                            "dd MMMM yyyy", CalendarDiffUtils.INSTANCE.locale);
                } else {
                    str4 = "";
                }
                Money money = loanProductBeanV22.nextPaymentSum;
                if (money != null) {
                    char[] amountSentenceRUB = loanEntryItem2.resourceManager.format(2132036592,
                            new Object[]{LoanAmountFormatter.format(
                                    money)}).toCharArray();
                    // The first letter of the payment sentence is lowercased so that it reads as
                    // the middle of the combined date text; a resource result of "Pay X" becomes
                    // "pay X".
                    amountSentenceRUB[0] = Character.toLowerCase(amountSentenceRUB[0]);
                    str5 = new String(amountSentenceRUB);
                }
                str2 = loanEntryItem2.resourceManager.format(2132035714,
                        new Object[]{str4, str5});
            } else {
                str2 = loanEntryItem2.resourceManager.getString(2132024217);
            }
            Money money2 = loanEntryItem2.product.totalLoanDebt;
            if (money2 != null) {
                str1 = LoanAmountFormatter.format(money2);
            } else {
                str1 = "";
            }
            // The date text uses the secondary subtitle style when nothing is overdue and the
            // other style otherwise.
            n3 = loanEntryItem2.product.overdueDate == null ? R.style.TextAppearance_PenaltiesHeader_Subtitle_Secondary : 2132083538;
        } else {
            str3 = null;
            n3 = 0;
            str2 = null;
            str1 = null;
            title2 = null;
        }
        if ($dirtyFlags6 != 0) {
            TextViewBindingAdapter.setText(this.amountView, str1);
            TextViewBindingAdapter.setText(this.dateView, str2);
            TextViewBindingAdapter.setText(this.nameView, title2);
            ViewBindingAdapters.setContentDescription(this.nameView, str3);
            // The single-argument setTextAppearance exists only from API 23, so the style is
            // applied only when ViewDataBinding.o is at least 23.
            if (ViewDataBinding.o >= 23) {
                this.dateView.setTextAppearance(n3);
            }
        }
        // The click listener is attached only on a full refresh (bit 2), not on item changes,
        // because it reads the item at click time.
        if ((2 & dirtyFlags) != 0) {
            ViewBindingAdapters.setOnClickListener(this.mboundView0, this.clickListener);
        }
    }

    /**
     * No fields are observed here, so a field change never triggers a rebind.
     */
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final void onClick(int n, View view) {
        LoanEntryItem loanEntryItem = this.item;
        // Clicks that arrive before any item is set are ignored.
        if (loanEntryItem != null) {
            loanEntryItem.listener.onItemClick(loanEntryItem);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 2 replaces any pending item bit, but mask 3 still covers bit 2, so the item
            // is rebound as well.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
