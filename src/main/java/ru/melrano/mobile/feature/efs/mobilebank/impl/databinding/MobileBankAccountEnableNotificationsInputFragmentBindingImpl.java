package ru.melrano.mobile.feature.efs.mobilebank.impl.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.sber.nova.components.readonly.DesignButtonsField;
import viewmodel.EnableNotificationsInputViewModel;

/**
 * The binding of the enable-notifications input layout: its root, the buttons, the progress bar and
 * the scroll view (tags binding_1 to binding_3), and the screen's view model (variable 67), of which
 * no value is bound to the views yet.
 */
public final class MobileBankAccountEnableNotificationsInputFragmentBindingImpl extends MobileBankAccountEnableNotificationsInputFragmentBinding {
    public static final int VARIABLE_VIEW_MODEL = 67;

    private long dirtyFlags = -1L;

    public MobileBankAccountEnableNotificationsInputFragmentBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View rootView) {
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 4, null, null));
    }

    private MobileBankAccountEnableNotificationsInputFragmentBindingImpl(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        super(dataBindingComponent, rootView, (DesignButtonsField) bindings[1], (ProgressBar) bindings[2], (ScrollView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.buttons.setTag(null);
        this.progressBar.setTag(null);
        this.scrollView.setTag(null);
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
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
