/*
 * Fills the status row from a LoanRequestStatusModel. setVariable stores the model and marks it
 * dirty, requestRebind schedules executeBindings, and executeBindings copies title, subtitle, date
 * and a RUB-formatted amount into the text views. mDirtyFlags is shared between the setters and
 * the rebind and is only read or written under the instance lock. Bit 1 means the model changed
 * and bit 2 means a full invalidation, so the click listener is attached only on a full pass.
 */
package ru.melrano.mobile.feature.efs.loans.customer.databinding;

import loanstatus.LoanRequestStatusModel;

import bindingadapters.RecyclerBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import clickbinding.ClickBindingAdapters;

import listeners.BindingClickListener;

import java.math.BigDecimal;

import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency;
import ru.melrano.mobile.core.models.data.base.money.TextFormatter;
import ru.melrano.mobile.efs.loan.customer.api.models.presentation.LoanRequestStatusBean;

import formatting.LoanAmountFormatter;

public final class CustomerLoanRequestStatusItemBindingImpl extends CustomerLoanRequestStatusItemBinding {
    /**
     * Created once per binding from this binding and attached to the root layout.
     */
    public final BindingClickListener clickListener;
    public long mDirtyFlags;
    /**
     * Maps a view id to a slot in the mapBindings array, for views found by id rather than by
     * binding tag.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    static {
        // The one id-only view goes to slot 5, which the constructor reads as the icon image view.
        idToIndex.put(2131431044, 5);
    }

    public CustomerLoanRequestStatusItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Six slots: slot 0 is the root layout, slots 1 to 4 are the tagged text views, and slot 5
        // is the view listed in idToIndex.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, idToIndex));
    }

    private CustomerLoanRequestStatusItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order differs from the super parameter order: amount is slot 2, title is 4,
        // subtitle is 1 and date is 3.
        super(dataBindingComponent, view, (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3]);
        ImageView iconView = (ImageView) bindings[5];
        this.mDirtyFlags = -1L;
        // Clears the binding tags that the layout set on these views once they have been mapped.
        this.amountView.setTag(null);
        this.titleView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.dateView.setTag(null);
        setRootTag(view);
        this.clickListener = new BindingClickListener(this);
        // This overwrites the -1 above with 2, so the first executeBindings refreshes all text and
        // attaches the click listener.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setVariable that runs
            // during the rebind sets a fresh bit and gets its own later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoanRequestStatusModel model = this.mModel;
        boolean hasAmount = false;
        String contentDescription = null;
        String amountText = null;
        String title = null;
        String subtitle = null;
        String date = null;
        int titleAppearance = 0;
        // Mask 3 covers both a model change and a full invalidation. With no model every value
        // keeps its default, so the texts become null, the amount view is hidden and
        // titleAppearance is 0.
        if ((3 & dirtyFlags) != 0 && model != null) {
            LoanRequestStatusBean loanRequestStatusBean = model.statusBean;
            title = loanRequestStatusBean.title;
            titleAppearance = loanRequestStatusBean.titleAppearance;
            BigDecimal bigDecimal = loanRequestStatusBean.amount;
            if (bigDecimal != null) {
                // The spoken description starts from the same formatted string as the visible
                // amount and is then passed through the model's own amountFormatter.
                contentDescription = model.amountFormatter.formatContentDescription(LoanAmountFormatter.format(new TextFormatter(bigDecimal, MoneyCurrency.RUB)), MoneyCurrency.RUB, true, true);
            }
            LoanRequestStatusBean loanRequestStatusBean2 = model.statusBean;
            BigDecimal bigDecimal2 = loanRequestStatusBean2.amount;
            // Example: an amount of 1500 gives hasAmount true and a formatted amountText. A null
            // amount leaves both the description and the text null and hides the view.
            hasAmount = bigDecimal2 != null;
            date = loanRequestStatusBean2.date;
            subtitle = loanRequestStatusBean2.subtitle;
            if (bigDecimal2 != null) {
                amountText = LoanAmountFormatter.format(new TextFormatter(bigDecimal2, MoneyCurrency.RUB));
            }
        }
        if ((dirtyFlags & 3) != 0) {
            int sdkInt = ViewDataBinding.SDK_INT;
            // Content descriptions exist from API level 4 on, and this check keeps the call off
            // older platforms.
            if (sdkInt >= 4) {
                this.amountView.setContentDescription(contentDescription);
            }
            TextViewBindingAdapter.setText(this.amountView, amountText);
            RecyclerBindingAdapters.setVisible(this.amountView, hasAmount);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            TextViewBindingAdapter.setText(this.dateView, date);
            // TextView.setTextAppearance(int) exists from API level 23 on, so older devices keep
            // the layout's appearance.
            if (sdkInt >= 23) {
                this.titleView.setTextAppearance(titleAppearance);
            }
        }
        // Only bit 2 reaches here. A model change alone (flags 1) skips it, because 1 & 2 is 0.
        if ((dirtyFlags & 2) != 0) {
            ClickBindingAdapters.setOnClick(this.rootLayout, this.clickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // This sets the flags rather than ORing them, replacing any pending model bit. That
            // loses nothing, because mask 3 in executeBindings also covers bit 2.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object obj) {
        // Only variable id 35 is accepted. Any other id returns false so the caller knows it was
        // not handled.
        if (35 != variableId) {
            return false;
        }
        this.mModel = (LoanRequestStatusModel) obj;
        synchronized (this) {
            // Bit 1 marks only the model as changed, so the next pass refreshes the texts but
            // keeps the attached click listener.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }
}
