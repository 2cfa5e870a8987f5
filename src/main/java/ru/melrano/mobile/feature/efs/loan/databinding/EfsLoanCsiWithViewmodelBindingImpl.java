/*
 * Data binding that copies the survey args and stars data of a LoanCsiModel onto one LoanCSIView.
 * In mDirtyFlags, bit 1 marks a new model and bit 2 comes from invalidateAll. executeBindings
 * takes and clears both bits under the lock and calls both setters when either is set.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import loanmodels.LoanCsiModel;

import ru.melrano.mobile.common.efs.customersurvey.api.models.domain.CustomerSurveyStarsDataDomain;
import ru.melrano.mobile.feature.efs.loan.impl.presentation.compose.functions.csi.LoanCSIView;

import survey.SurveyArgs;

public final class EfsLoanCsiWithViewmodelBindingImpl extends EfsLoanCsiWithViewmodelBinding {
    public final LoanCSIView mboundView0;
    public long mDirtyFlags;

    public EfsLoanCsiWithViewmodelBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // No observable local fields, so onFieldChange always returns false.
        super(dataBindingComponent, root, 0);
        // Starting at -1 and then calling invalidateAll leaves bit 2 set, so the first pass sets
        // both view properties.
        this.mDirtyFlags = -1L;
        LoanCSIView loanCSIView = (LoanCSIView) mapBindings(dataBindingComponent, root, 1, null, null)[0];
        this.mboundView0 = loanCSIView;
        loanCSIView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 67 is accepted, and it is stored as the model. Any other id returns
        // false without marking anything dirty.
        if (67 != variableId) {
            return false;
        }
        this.model = (LoanCsiModel) variable;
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
        SurveyArgs csi;
        CustomerSurveyStarsDataDomain stars;
        synchronized (this) {
            localize = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoanCsiModel csiModel = this.model;
        CustomerSurveyStarsDataDomain customerSurveyStarsDataDomain = null;
        // A null model passes null for both args and stars, so the view receives null for both.
        if ((localize & 3) != 0 && csiModel != null) {
            stars = csiModel.starsData;
            csi = csiModel.args;
        } else {
            stars = null;
            csi = null;
        }
        // Mask 3 covers both bits. For example, flags = 1 after setVariable and flags = 2 after
        // invalidateAll both lead to the two setters.
        if ((localize & 3) != 0) {
            this.mboundView0.setArgs(csi);
            if (stars != null) {
                customerSurveyStarsDataDomain = stars;
            }
            this.mboundView0.setModel(customerSurveyStarsDataDomain);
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
