/*
 * Pushes an ErrorViewModel's errorText into a DesignHintBannerField and gives the banner the error
 * title style. setVariable records 0x1 when the viewModel changes and invalidateAll assigns 0x2.
 * executeBindings snapshots and clears those bits before applying them.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;

import g6.c;

import ru.sber.nova.components.readonly.DesignHintBannerField;
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.ErrorViewModel;

public final class EfsSempNorneLixErrorBannerLimitCardsBindingImpl extends EfsSempNorneLixErrorBannerLimitCardsBinding {


    public long dirtyFlags;

    public EfsSempNorneLixErrorBannerLimitCardsBindingImpl(final c bindingComponent, final View root,
                                                               final DesignHintBannerField designField) {
        super(bindingComponent, root, designField);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a new errorText reaches the banner only through
        // setVariable or invalidateAll.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit: it sets the title text through the 0x3 mask and is the
            // only bit that applies the error style.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        final boolean variableSet = true;

        // 67 is the id of the viewModel variable
        if (67 == variableId) {
            this.viewModel = (ErrorViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(67);
            requestRebind();
        }

        else {
            return false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelErrorText = null;
        ErrorViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null viewModel leaves the title text null.
                if (viewModel != null) {
                    // read viewModel.errorText
                    viewModelErrorText = viewModel.errorText;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.bannerField.setTitleText(viewModelErrorText);
        }
        // Example: invalidateAll leaves flags 0x2, so text and ERROR style are both set; a later
        // setVariable leaves 0x1, so only the text is updated and the style stays as applied
        // before.
        if ((dirtyFlags & 0x2L) != 0) {
            this.bannerField.setTitleTextStyle(DesignHintBannerField.TitleTextStyle.ERROR);
        }
    }
}
