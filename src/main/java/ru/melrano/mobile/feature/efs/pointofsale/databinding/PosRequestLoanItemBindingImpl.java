/*
 * Binds one loan-request list row. A PosRequestLoanModel set through setVariable is turned by
 * executeBindings into a formatted loan amount, the request title, the status name with a
 * status-dependent text appearance, and a combined description string for the row root. The
 * mDirtyFlags bits coordinate these calls: setVariable raises 0x1, invalidateAll raises 0x2, and
 * executeBindings snapshots and clears them under the instance lock before it touches any view. A
 * click on the row root goes through mCallback1 to the model's clickHandler.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import loanrequest.PosRequestLoanModel;

import ru.melrano.mobile.feature.efs.pointofsale.R;
import textutil.StringConcat;

import callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import g6.c;

import java.math.BigDecimal;
import java.util.Locale;

import ru.melrano.mobile.core.models.data.base.money.MoneyAmount;
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency;
import ru.melrano.mobile.core.models.data.base.money.SimpleMoneyAmount;
import ru.melrano.mobile.feature.efs.pointofsale.api.models.presentation.PointOfSaleStartFlowWidgetBean;

import formatting.LoanAmountFormatter;

public final class PosRequestLoanItemBindingImpl extends PosRequestLoanItemBinding implements OnClickListener.Listener {

    /**
     * Maps the key below to slot 4 of the bindings array, which is where the constructor reads the
     * ImageView that no expression binds.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131431044, 4);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x2 at once.
     * Bit 0x1 marks a new model; bit 0x2 marks a full rebind that also attaches the click
     * listener.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;
    // listeners
    public final OnClickListener mCallback1;

    public PosRequestLoanItemBindingImpl(c bindingComponent, View root) {
        // mapBindings fills a five-slot array: slot 0 is the ConstraintLayout root, slots 1 to 3
        // are the text views, and slot 4 is the view keyed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private PosRequestLoanItemBindingImpl(c bindingComponent, View root, Object[] bindings) {
        super((androidx.databinding.DataBindingComponent) bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // the cast only checks the view type
        ImageView statusIcon = (ImageView) bindings[4];
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this);
        // Schedules the first full bind, so the listener is attached even if no model is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1. Texts are still rewritten,
                // because executeBindings masks with 0x3 and treats either bit as a reason to
                // rebind them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Only variable id 50 is accepted. Any other id leaves the binding untouched and returns
        // false, and a value of the wrong type fails the cast with ClassCastException.
        if (50 == variableId) {
            this.model = (PosRequestLoanModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(50);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a setVariable that races with this
        // pass raises its bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PosRequestLoanModel extraBinding = model;
        // Either bit means the texts are recomputed. For example, after setVariable the flags are
        // 0x1, so the texts rebind but the 0x2-only listener block below is skipped.
        long rebindFlags = 0x3L & dirtyFlags;
        int statusTextAppearance = 0;
        String contentDescription;
        String amountText;
        String nameText;
        String currencyText;
        // A null model leaves every string null and statusTextAppearance at 0. A non-null model
        // must carry a non-null widgetBean, or the dereferences below throw NullPointerException.
        if (rebindFlags != 0 && extraBinding != null) {
            PointOfSaleStartFlowWidgetBean bean = extraBinding.widgetBean;
            // With an amount, the description joins the title, the amount formatted as RUB and the
            // status name with single spaces. For example, title Loan and amount 5000 give Loan,
            // then the formatted 5000, then the status name. Without an amount the description is
            // the title alone.
            if (bean.getLoanAmount() != null) {
                // result unused
                Locale.getDefault();
                String beanName = bean.getTitle();
                BigDecimal beanAmount = bean.getLoanAmount();
                MoneyCurrency currencyType = MoneyCurrency.RUB;
                contentDescription = StringConcat.concat(beanName, " ", extraBinding.moneyFormatter.format(beanAmount, currencyType, false, true), " ", bean.getStatusName());
            } else {
                contentDescription = bean.getTitle();
            }
            // A null amount leaves the SimpleMoneyAmount without an amount before it is formatted.
            MoneyAmount money = new SimpleMoneyAmount();
            BigDecimal amount = extraBinding.widgetBean.getLoanAmount();
            if (amount != null) {
                money.setAmount(amount);
            }
            amountText = LoanAmountFormatter.format(money);
            PointOfSaleStartFlowWidgetBean widgetBean = extraBinding.widgetBean;
            nameText = widgetBean.getTitle();
            String status = widgetBean.getStatus();
            // The null check is needed because a switch on a null String throws
            // NullPointerException. A null status falls back to the same secondary style as an
            // unknown one.
            if (status != null) {
                // text appearance depends on the request status
                switch (status) {
                    // The eight statuses in this group share one appearance and the three in the
                    // next group share another. For example, EXPIRED takes 2132083538, FINANCIAL
                    // takes 2132083502, and any status outside both groups takes the secondary
                    // style.
                    case "REFUSED":
                    case "RECALLED":
                    case "EXPIRED":
                    case "DEPO_REFUSED":
                    case "PREV_NOT_INFORMED":
                    case "PREV_INFORMED_REJECTED":
                    case "PREV_INFORMED_ERROR":
                    case "ERROR":
                        statusTextAppearance = 2132083538;
                        break;
                    case "APPROVED_MUST_CONFIRM":
                    case "FINANCIAL":
                    case "DEPO_EXECUTED":
                        statusTextAppearance = 2132083502;
                        break;
                    default:
                        statusTextAppearance = R.style.TextAppearance_PenaltiesHeader_Subtitle_Secondary;
                        break;
                }
            } else {
                statusTextAppearance = R.style.TextAppearance_PenaltiesHeader_Subtitle_Secondary;
            }
            currencyText = extraBinding.widgetBean.getStatusName();
        } else {
            contentDescription = null;
            currencyText = null;
            amountText = null;
            nameText = null;
        }

        // Views are written only when a bit is set. amountText goes to titleView, the status name
        // goes to valueView, nameText (the bean title) goes to subtitleView, and the description
        // goes to the root.
        if (rebindFlags != 0) {
            h6.b.a(this.titleView, amountText);
            h6.b.a(this.valueView, currencyText);
            Qy.b.b(this.mboundView0, contentDescription);
            h6.b.a(this.subtitleView, nameText);
            // setTextAppearance(int) exists only from API 23, so older devices keep the appearance
            // from the layout.
            if (ViewDataBinding.SDK_INT >= 23) {
                this.valueView.setTextAppearance(statusTextAppearance);
            }
        }
        // The listener is attached only on a full invalidation. It does not depend on the model,
        // so a model change alone does not reattach it.
        if ((dirtyFlags & 0x2L) != 0) {
            Qy.b.g(this.mboundView0, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the model at click time, so a click before any model is set does nothing. The
        // model itself is passed back to onResponseClick.
        PosRequestLoanModel extraBinding = model;
        if (extraBinding != null) {
            extraBinding.clickHandler.onResponseClick(extraBinding);
        }
    }
}
