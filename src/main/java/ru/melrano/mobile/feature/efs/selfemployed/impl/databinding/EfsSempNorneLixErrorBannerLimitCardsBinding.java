/*
 * Abstract data-binding class for the limit-cards error banner layout. It holds the
 * DesignHintBannerField and the ErrorViewModel variable that the implementing subclass reads.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.BindingMapperHolder;

import g6.c;

import ru.sber.nova.components.readonly.DesignHintBannerField;
import ru.melrano.mobile.feature.efs.selfemployed.impl.R;
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.ErrorViewModel;

public abstract class EfsSempNorneLixErrorBannerLimitCardsBinding extends ViewDataBinding {

    /**
     * Assigned by the subclass's setVariable; executeBindings reads errorText from it and uses
     * null text when it is null.
     */
    public ErrorViewModel viewModel;

    public final DesignHintBannerField bannerField;

    public EfsSempNorneLixErrorBannerLimitCardsBinding(final c component, final View view, final DesignHintBannerField bannerField) {
        super(component, view, 0);
        this.bannerField = bannerField;
    }

    public static EfsSempNorneLixErrorBannerLimitCardsBinding bind(final View view) {
        // reading the holder initializes the binding mapper
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // The view must be inflated from efs_semp_receipt_multi_error_banner_limit_cards for the
        // cast of the framework's result to hold.
        return (EfsSempNorneLixErrorBannerLimitCardsBinding) ViewDataBinding.bind(null, view, R.layout.efs_semp_receipt_multi_error_banner_limit_cards);
    }
}
