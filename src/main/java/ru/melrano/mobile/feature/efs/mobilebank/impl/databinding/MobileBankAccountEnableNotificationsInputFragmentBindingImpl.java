package ru.melrano.mobile.feature.efs.mobilebank.impl.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ru.sber.nova.components.readonly.DesignButtonsField;
import ru.sber.nova.components.readonly.DesignTextInputReadonlyField;
import viewmodel.EnableNotificationsInputViewModel;

/**
 * The binding of the enable-notifications input layout: its root, the buttons, the progress bar and
 * the scroll view (tags binding_1 to binding_3), the account and phone fields (binding_4, binding_5),
 * and the screen's view model (variable 67): the fields show the view model's account number (watched)
 * and phone, and the first button enables the notifications.
 */
public final class MobileBankAccountEnableNotificationsInputFragmentBindingImpl extends MobileBankAccountEnableNotificationsInputFragmentBinding {
    public static final int VARIABLE_VIEW_MODEL = 67;

    private final DesignTextInputReadonlyField accountField;
    private final DesignTextInputReadonlyField phoneField;

    /** bit 1: the view model, bit 2: its account number, bit 4: full invalidation. */
    private long dirtyFlags = -1L;

    public MobileBankAccountEnableNotificationsInputFragmentBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View rootView) {
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 6, null, null));
    }

    private MobileBankAccountEnableNotificationsInputFragmentBindingImpl(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        super(dataBindingComponent, rootView, (DesignButtonsField) bindings[1], (ProgressBar) bindings[2], (ScrollView) bindings[3]);
        this.accountField = (DesignTextInputReadonlyField) bindings[4];
        this.phoneField = (DesignTextInputReadonlyField) bindings[5];
        ((View) bindings[0]).setTag(null);
        this.buttons.setTag(null);
        this.progressBar.setTag(null);
        this.scrollView.setTag(null);
        this.accountField.setTag(null);
        this.phoneField.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId != VARIABLE_VIEW_MODEL) {
            return false;
        }
        this.viewModel = (EnableNotificationsInputViewModel) value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(VARIABLE_VIEW_MODEL);
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        EnableNotificationsInputViewModel model = this.viewModel;
        LiveData<String> accountNumber = model != null ? model.getAccountNumber() : null;
        updateLiveDataRegistration(0, accountNumber);
        this.accountField.setSubtitleText(accountNumber != null ? accountNumber.getValue() : null);
        this.phoneField.setSubtitleText(model != null ? model.getSelectedPhoneNumberSrc() : null);
        if ((flags & 4L) != 0L) {
            // The view model is read at the click, so a later one needs no new listener.
            this.buttons.setFirstButtonClickListener(view -> {
                if (this.viewModel != null) {
                    this.viewModel.enableNotifications();
                }
            });
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }
}
