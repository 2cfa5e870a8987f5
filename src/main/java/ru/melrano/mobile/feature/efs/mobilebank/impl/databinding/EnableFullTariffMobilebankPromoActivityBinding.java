/*
 * Declares the data-binding base for the full-tariff promo screen. It holds the views that a
 * generated subclass passes in, and bind obtains that subclass for a given root through the layout
 * id. Zero is passed as the count of observed fields, so nothing in this binding is watched for
 * changes.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import bindingsupport.BindingMapperHolder;
import androidx.databinding.DataBindingComponent;

import ru.melrano.mobile.feature.efs.mobilebank.impl.R;
import ru.sber.nova.components.readonly.DesignButtonsField;
import ru.sber.nova.components.readonly.DesignSimpleTextField;
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.onboarding.PromoScreenView;

public abstract class EnableFullTariffMobilebankPromoActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final DesignButtonsField buttons;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final DesignSimpleTextField textField;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final PromoScreenView fullTariffPromoScreen;
    @NonNull
    public final TextView collapsedTitle;

    /**
     * appBar is stored twice, as appBar and appbar, so both fields refer to the same view. The
     * promo screen and the collapsed title are not passed in but looked up by id under rootView,
     * and findViewById returns null when no view with that id exists below it.
     */
    public EnableFullTariffMobilebankPromoActivityBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View rootView, AppBarLayout appBar, LinearLayout container, DesignButtonsField buttons, NestedScrollView scrollView, DesignSimpleTextField textField, Toolbar toolbar) {
        super(dataBindingComponent, rootView, 0);
        this.appBar = appBar;
        this.container = container;
        this.buttons = buttons;
        this.scrollView = scrollView;
        this.textField = textField;
        this.toolbar = toolbar;
        this.appbar = appBar;
        this.fullTariffPromoScreen = rootView.findViewById(ru.melrano.mobile.feature.efs.mobilebank.impl.R.id.full_tariff_promo_screen);
        this.collapsedTitle = rootView.findViewById(ru.melrano.mobile.feature.efs.mobilebank.impl.R.id.collapsed_title);
    }

    @NonNull
    public static EnableFullTariffMobilebankPromoActivityBinding bind(@NonNull View rootView) {
        // bind passes a null DataBindingComponent and leaves it to ViewDataBinding to produce the
        // binding for this layout id. The cast assumes that the binding returned is this type.
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (EnableFullTariffMobilebankPromoActivityBinding) ViewDataBinding.bind(null, rootView, R.layout.enable_full_tariff_mobilebank_promo_activity);
    }
}
