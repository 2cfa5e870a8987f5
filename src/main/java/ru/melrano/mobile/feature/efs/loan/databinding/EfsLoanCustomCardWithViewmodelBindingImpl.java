/*
 * Data binding that copies a LoanCustomCardModel onto one LoanCustomCardView: the title, the
 * message, their two styles, the buttons and the top-margin switch. In mDirtyFlags, bit 1 marks a
 * new model and bit 2 comes from invalidateAll. executeBindings clears both bits under the lock
 * and, when either is set, calls all six setters.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import app.compose.lambda.CardButtons;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import loanmodels.LoanCustomCardModel;

import ru.melrano.mobile.feature.efs.loan.impl.presentation.compose.functions.customcard.LoanCustomCardView;

public final class EfsLoanCustomCardWithViewmodelBindingImpl extends EfsLoanCustomCardWithViewmodelBinding {
    public final LoanCustomCardView mboundView0;
    public long mDirtyFlags;

    public EfsLoanCustomCardWithViewmodelBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // No observable local fields, so onFieldChange never reports a change.
        super(dataBindingComponent, root, 0);
        // invalidateAll below replaces the -1 with bit 2, so the first pass sets every property.
        this.mDirtyFlags = -1L;
        LoanCustomCardView loanCustomCardView = (LoanCustomCardView) mapBindings(dataBindingComponent, root, 1, null, null)[0];
        this.mboundView0 = loanCustomCardView;
        loanCustomCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 67 is the only one accepted, and it is stored as the model. Other ids return
        // false and change nothing.
        if (67 != variableId) {
            return false;
        }
        this.model = (LoanCustomCardModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(67);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long localize;
        String body;
        CardButtons buttons;
        boolean marginTopEnabled;
        String title;
        int titleStyle;
        int messageStyle;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so a model set during this
            // pass flags a new pass instead of being lost.
            localize = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoanCustomCardModel cardModel = this.model;
        // With no model, the view receives null text and buttons, false for the top margin, and 0
        // for both styles.
        if ((localize & 3) != 0 && cardModel != null) {
            titleStyle = cardModel.titleStyle;
            marginTopEnabled = cardModel.marginTopEnabled;
            buttons = cardModel.buttons;
            body = cardModel.message;
            title = cardModel.title;
            messageStyle = cardModel.messageStyle;
        } else {
            buttons = null;
            body = null;
            marginTopEnabled = false;
            title = null;
            messageStyle = 0;
            titleStyle = 0;
        }
        // Every setter runs for either bit, so a change to one model field rewrites all six view
        // properties.
        if ((localize & 3) != 0) {
            this.mboundView0.setButtons(buttons);
            this.mboundView0.setMarginTopEnabled(marginTopEnabled);
            this.mboundView0.setMessage(body);
            this.mboundView0.setMessageStyle(messageStyle);
            this.mboundView0.setTitle(title);
            this.mboundView0.setTitleStyle(titleStyle);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
