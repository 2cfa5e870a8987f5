/*
 * Binds a header row to a HeaderViewModel: the model's header text becomes the title of the
 * DesignHeaderBasicField, and its feature toggle decides whether the view at index 1 is shown.
 * Nothing is observed, so only setVariable and invalidateAll set dirty bits. Each pass that runs
 * applies both properties together.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import featuretoggle.SempLkFeatureToggle;

import ru.sber.nova.components.readonly.DesignHeaderBasicField;
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.HeaderViewModel;

public final class EfsSelfEmployedNorneLixGoodsHeaderItemBindingImpl extends EfsSelfEmployedNorneLixGoodsHeaderItemBinding {

    // Bit 0: view model, bit 1: full rebind, bits 2-3: feature toggle state.
    public long dirtyFlags;
    public final View mboundView1;
    public final DesignHeaderBasicField mboundView2;

    public EfsSelfEmployedNorneLixGoodsHeaderItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // No LiveData slots are reserved, and onFieldChange refuses every change to match.
        super(dataBindingComponent, view, 0);
        this.dirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        View view2 = (View) bindings[1];
        this.mboundView1 = view2;
        view2.setTag(null);
        DesignHeaderBasicField designHeaderBasicField = (DesignHeaderBasicField) bindings[2];
        this.mboundView2 = designHeaderBasicField;
        designHeaderBasicField.setTag(null);
        setRootTag(view);
        // Leaves only bit 1 (2) set, so the first pass applies both title and visibility.
        invalidateAll();
    }

    /**
     * Only variable id 67 is accepted; storing a new model sets bit 0 and requests a rebind.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean z;
        if (67 == variableId) {
            super.mViewModel = (HeaderViewModel) value;
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 1;
            }
            ((BaseObservable) this).notifyPropertyChanged(67);
            ((ViewDataBinding) this).requestRebind();
            z = true;
        } else  {
            z = false;
        }
        return z;
    }

    public final void executeBindings() {
        long j;
        int i;
        String str;
        SempLkFeatureToggle semplkFeatureToggle;
        boolean isEnabled;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HeaderViewModel headerViewModel = super.mViewModel;
        String str2 = null;
        // Mask 3 covers the model and full-rebind bits. A null model or null toggle counts as
        // disabled, so the view stays VISIBLE. An enabled toggle hides it with GONE, which also
        // frees its layout space. Example: a model whose toggle reports enabled gives i = GONE and
        // uses its header as the title.
        if ((j & 3) != 0) {
            if (headerViewModel != null) {
                semplkFeatureToggle = headerViewModel.featureToggle;
                str = headerViewModel.header;
            } else {
                str = null;
                semplkFeatureToggle = null;
            }
            isEnabled = semplkFeatureToggle != null ? semplkFeatureToggle.isEnabled() : false;
            if ((j & 3) != 0) {
                // Sets bit 3 when the toggle is enabled and bit 2 when it is disabled, in the
                // local copy only; dirtyFlags is not changed by this.
                j |= isEnabled ? 8L : 4L;
            }
            i = isEnabled ? View.GONE : View.VISIBLE;
            str2 = str;
        } else {
            // With neither bit set nothing is applied, since the apply block below tests the same
            // mask.
            i = View.VISIBLE;
        }
        if ((j & 3) != 0) {
            this.mboundView1.setVisibility(i);
            this.mboundView2.setTitleText(str2);
        }
    }

    /**
     * No LiveData is registered here, so every field change is refused.
     */
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        ((ViewDataBinding) this).requestRebind();
    }
}
