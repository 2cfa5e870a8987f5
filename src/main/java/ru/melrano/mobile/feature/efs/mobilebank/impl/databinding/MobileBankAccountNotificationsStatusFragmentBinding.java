/*
 * Data-binding base for the account notifications status screen. It holds the app bar, icon,
 * title, buttons and list views that a generated subclass hands in, plus two variables, status and
 * onFirstButtonClick, which that subclass reads when it binds. bind gets the binding for the root
 * through the layout id.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import bindingsupport.BindingMapperHolder;
import androidx.databinding.DataBindingComponent;

import ru.melrano.mobile.feature.efs.mobilebank.impl.R;
import ru.sber.nova.components.readonly.DesignButtonsField;
import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.AccountNotificationsStatus;

public abstract class MobileBankAccountNotificationsStatusFragmentBinding extends ViewDataBinding {
    /**
     * Run when the first button is clicked; while it is null, a click does nothing.
     */
    public Runnable onFirstButtonClick;
    /**
     * Supplies the header colour attribute, icon, title, button text and list content when the
     * subclass binds.
     */
    public AccountNotificationsStatus status;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final DesignButtonsField buttons;
    @NonNull
    public final RecyclerView recyclerView;

    public MobileBankAccountNotificationsStatusFragmentBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View rootView, AppBarLayout appBar, ImageView icon, TextView title, DesignButtonsField buttons, RecyclerView recyclerView) {
        super(dataBindingComponent, rootView, 0);
        this.appBar = appBar;
        this.icon = icon;
        this.title = title;
        this.buttons = buttons;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static MobileBankAccountNotificationsStatusFragmentBinding bind(@NonNull View rootView) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (MobileBankAccountNotificationsStatusFragmentBinding) ViewDataBinding.bind(null, rootView, R.layout.mobile_bank_account_notifications_status_fragment);
    }
}
