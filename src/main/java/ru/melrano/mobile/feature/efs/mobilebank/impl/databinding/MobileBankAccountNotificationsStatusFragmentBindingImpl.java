/*
 * Binds an AccountNotificationsStatus onto the status screen and routes first-button clicks to a
 * Runnable. setVariable stores the status or the runnable, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits. It repaints the header, status bar, icon, title,
 * button and list when status is dirty, and it attaches the click callback only on a full
 * invalidation. The constructor ends with invalidateAll, so the first pass wires the click
 * listener.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.databinding;

import android.view.WindowManager;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.app.Activity;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickCallback;

import com.google.android.material.appbar.AppBarLayout;

import contexts.ContextUtils;

import androidx.databinding.DataBindingComponent;

import java.util.List;

import ru.melrano.mobile.feature.efs.mobilebank.impl.R;
import utils.ListUtils;

import app.notifications.ui.AccountNotificationsAdapter;

import res.DrawableProvider;

import ru.sber.nova.components.readonly.DesignButtonsField;
import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.AccountNotificationsStatus;
import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.AccountNotificationsStatusContentItem;

import theme.ThemeUtils;

public final class MobileBankAccountNotificationsStatusFragmentBindingImpl extends MobileBankAccountNotificationsStatusFragmentBinding implements ClickCallback.Listener {
    /**
     * Maps the toolbar id to slot 6 of the bindings array; mapBindings finds the views that have
     * no entry here through their binding tags.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 4 before any
     * binding runs.
     */
    public long dirtyFlags = -1L;
    /**
     * Created with source id 1 and this as the listener, so clicks arrive in onCallbackClick.
     */
    public final ClickCallback clickListener;

    static {
        idMap.put(R.id.toolbar, 6);
    }

    public MobileBankAccountNotificationsStatusFragmentBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View rootView) {
        // mapBindings scans rootView for 7 views, filling slots 0 to 6, and hands the array to the
        // private constructor.
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 7, null, idMap));
    }

    // The views are looked up once and handed to the base constructor.
    private MobileBankAccountNotificationsStatusFragmentBindingImpl(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        super(dataBindingComponent, rootView, (AppBarLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (DesignButtonsField) bindings[5], (RecyclerView) bindings[4]);
        // The toolbar is looked up but kept only as a local, so this binding never touches it
        // afterwards.
        Toolbar toolbar = (Toolbar) bindings[6];
        ((View)this.appBar).setTag(null);
        // The tags that mapBindings used to find these views are cleared now that the views are
        // held in fields.
        this.icon.setTag(null);
        this.title.setTag(null);
        ((View)this.buttons).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((View)this.recyclerView).setTag(null);
        // setRootTag records this binding on the root view.
        setRootTag(rootView);
        this.clickListener = new ClickCallback(this, 1);
        // This call must come after clickListener is assigned, because the first executeBindings
        // passes that listener to the buttons.
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // This class handles variable id 62 as status and 40 as onFirstButtonClick. Any other id
        // returns false, which tells the caller the variable is not handled here.
        if (62 == variableId) {
            this.status = (AccountNotificationsStatus) value;
            synchronized (this) {
                // Bit 1 marks status as dirty; the OR keeps any bits that are already pending.
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(62);
            requestRebind();
        } else {
            if (40 != variableId) {
                return false;
            }
            this.onFirstButtonClick = (Runnable) value;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(40);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {
        Runnable runnable = this.onFirstButtonClick;
        // A click is ignored if it arrives before a runnable is set, or after the runnable is set
        // to null.
        if (runnable != null) {
            runnable.run();
        }
    }

    public final void executeBindings() {
        long flags;
        // The flags are copied and reset under the lock, so a setVariable that arrives during this
        // pass sets a fresh bit for the next rebind.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AccountNotificationsStatus status = this.status;
        // bit 1: status, bit 2: click runnable, bit 4: full invalidation
        long statusDirty = 5L & flags;
        List<AccountNotificationsStatusContentItem> contentList;
        String buttonText;
        String headerText;
        // The status fields are read only when status is dirty or everything was invalidated.
        // Otherwise they stay null, and the block below, which uses the same test, is skipped.
        if (statusDirty != 0L && status != null) {
            contentList = status.contentList;
            buttonText = status.buttonText;
            headerText = status.headerText;
        } else {
            contentList = null;
            buttonText = null;
            headerText = null;
        }
        if (statusDirty != 0L) {
            View appBar = this.appBar;
            Context context = appBar.getContext();
            // The header background attribute is resolved against the app bar's theme. The same
            // resolved value feeds both the app bar drawable and the status bar colour, so the two
            // always match.
            int backgroundColor = ThemeUtils.resolveAttr(status.headerAttrBackgroundColorResId, context);
            appBar.setBackground(ThemeUtils.getDrawable(backgroundColor, appBar.getContext()));
            Window window = ContextUtils.findActivity(appBar.getContext()).getWindow();
            // setStatusBarColor has an effect only while the window has
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, so the flag is added first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ThemeUtils.getColor(backgroundColor, appBar.getContext()));
            ImageView icon = this.icon;
            icon.setImageDrawable(DrawableProvider.getDrawable(icon.getContext(), status.headerIconResId));
            TextViewBindingAdapter.setText(this.title, headerText);
            this.buttons.setFirstButton(buttonText, 0, buttonText);
            RecyclerView recyclerView = this.recyclerView;
            // A new adapter is created on each status rebind, so the previous adapter and its
            // items are replaced. The content list is then handed to adapter.items through
            // ListUtils.replaceItems, and notifyDataSetChanged redraws the whole list.
            AccountNotificationsAdapter adapter = new AccountNotificationsAdapter();
            recyclerView.setAdapter(adapter);
            ListUtils.replaceItems(contentList, adapter.items);
            adapter.notifyDataSetChanged();
        }
        // Only invalidateAll sets bit 4, so the listener is attached once per full invalidation
        // and not on every status change. This works because the callback reads the runnable at
        // click time.
        if ((flags & 4L) != 0L) {
            this.buttons.setFirstButtonClickListener(this.clickListener);
        }
    }

    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Setting only bit 4 also passes the status mask (5 & 4 = 4), so a full invalidation
            // rebinds both the status views and the click listener.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
}
