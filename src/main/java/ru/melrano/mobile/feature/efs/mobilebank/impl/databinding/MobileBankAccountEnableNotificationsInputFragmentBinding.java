/*
 * Data-binding base for the notification input fragment. It exposes the buttons, a progress bar
 * and a scroll view, plus a viewModel variable, and passes four observed fields to the base class.
 * bind gets the binding for the root through the layout id.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.BindingMapperHolder;
import androidx.databinding.DataBindingComponent;

import ru.melrano.mobile.feature.efs.mobilebank.impl.R;
import ru.sber.nova.components.readonly.DesignButtonsField;

import viewmodel.EnableNotificationsInputViewModel;

public abstract class MobileBankAccountEnableNotificationsInputFragmentBinding extends ViewDataBinding {
    /**
     * Mutable and not set by this constructor, so it stays null until something assigns it.
     */
    public EnableNotificationsInputViewModel viewModel;
    @NonNull
    public final DesignButtonsField buttons;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ScrollView scrollView;

    public MobileBankAccountEnableNotificationsInputFragmentBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View rootView, DesignButtonsField buttons, ProgressBar progressBar, ScrollView scrollView) {
        // The 4 is the number of local observable fields that the base class tracks for this
        // layout.
        super(dataBindingComponent, rootView, 4);
        this.buttons = buttons;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
    }

    @NonNull
    public static MobileBankAccountEnableNotificationsInputFragmentBinding bind(@NonNull View rootView) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (MobileBankAccountEnableNotificationsInputFragmentBinding) ViewDataBinding.bind(null, rootView, R.layout.mobile_bank_account_enable_notifications_input_fragment);
    }
}
