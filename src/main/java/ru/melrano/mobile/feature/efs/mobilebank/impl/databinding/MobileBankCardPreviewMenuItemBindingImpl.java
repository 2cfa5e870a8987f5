/*
 * Binds a CardPreviewMenuItem onto a row of four icons and reports row clicks to a
 * SelectionListener with the item's id. setVariable stores the item or the handler and sets a
 * dirty bit. executeBindings sets images for the first three icons from item.icons, shows or hides
 * each icon by list size, sets the row's content description, and attaches the click callback on a
 * full invalidation. The fourth icon only has its visibility set, never an image.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bindingadapters.RecyclerBindingAdapters;

import callback.ClickCallback;

import androidx.databinding.DataBindingComponent;

import java.util.List;

import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.profile.CardPreviewMenuItem;

import app.list.adapter.SelectionListener;

import viewadapters.ViewBindingAdapters;

public final class MobileBankCardPreviewMenuItemBindingImpl extends MobileBankCardPreviewMenuItemBinding implements ClickCallback.Listener {
    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 4.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final ImageView iconThird;
    public final ImageView iconFourth;
    public final ClickCallback clickListener;

    public MobileBankCardPreviewMenuItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View rootView) {
        // mapBindings collects five views without an id map: the root row in slot 0 and the icons
        // in slots 1 to 4.
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 5, null, null));
    }

    // The views are looked up before the base constructor runs.
    private MobileBankCardPreviewMenuItemBindingImpl(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        super(dataBindingComponent, rootView, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconFirst = (ImageView) bindings[1];
        this.iconFirst.setTag(null);
        this.iconSecond = (ImageView) bindings[2];
        this.iconSecond.setTag(null);
        this.iconThird = (ImageView) bindings[3];
        this.iconThird.setTag(null);
        this.iconFourth = (ImageView) bindings[4];
        this.iconFourth.setTag(null);
        setRootTag(rootView);
        // Created with source id 1; row clicks land in onCallbackClick.
        this.clickListener = new ClickCallback(this, 1);
        // Runs after clickListener is assigned, so the first binding pass can attach it to the
        // row.
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Variable id 31 is the item (bit 1) and 41 is the click handler (bit 2). Any other id
        // returns false.
        if (31 == variableId) {
            this.item = (CardPreviewMenuItem) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(31);
            requestRebind();
        } else {
            if (41 != variableId) {
                return false;
            }
            this.clickHandler = (SelectionListener) value;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(41);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {
        CardPreviewMenuItem cardPreviewMenuItem = this.item;
        SelectionListener selectionListener = this.clickHandler;
        // The click is dropped unless both the handler and the item are present. item.id is read
        // at click time, so a later setVariable changes what a click reports.
        if(selectionListener != null && cardPreviewMenuItem != null) {
            selectionListener.onSelected(cardPreviewMenuItem.id);
        }
    }

    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        CardPreviewMenuItem item = this.item;
        // bit 1: item, bit 2: click handler, bit 4: full invalidation
        long itemDirty = flags & 5L;
        // Stays 0 when the first icon slot is missing, and that 0 is what setImageResource
        // receives.
        int firstIcon = 0;
        String contentDescription;
        int thirdIconMissing;
        Integer firstIconValue;
        boolean secondVisible;
        boolean fourthVisible;
        boolean firstVisible;
        boolean thirdVisible;
        int secondIconMissing;
        int firstIconMissing;
        Integer secondIconValue;
        Integer thirdIconValue;
        // When item is null, every value below falls back to empty: size 0, no icon values, and
        // all four icons hidden.
        if (itemDirty != 0L) {
            List icons;
            if (item != null) {
                contentDescription = item.contentDescription;
                icons = item.icons;
            } else {
                icons = null;
                contentDescription = null;
            }
            thirdIconMissing = 1;
            int size;
            if (icons != null) {
                size = icons.size();
                // Each slot is read only if the list is long enough. For example, with icons [a,
                // b], first is a, second is b and third is null, and size 2 shows the first two
                // icons and hides the other two.
                secondIconValue = (Integer) (1 >= icons.size() ? null : icons.get(1));
                firstIconValue = (Integer) (icons.size() <= 0 ? null : icons.get(0));
                thirdIconValue = (Integer) (2 >= icons.size() ? null : icons.get(2));
            } else {
                size = 0;
                secondIconValue = null;
                firstIconValue = null;
                thirdIconValue = null;
            }
            secondVisible = size > 1;
            // The fourth icon is shown once the list has at least four entries, even though no
            // image is read for it.
            fourthVisible = size > 3;
            firstVisible = size > 0;
            thirdVisible = size > 2;
            if (secondIconValue == null) {
                secondIconMissing = 1;
            } else {
                secondIconMissing = 0;
            }
            if (firstIconValue == null) {
                firstIconMissing = 1;
            } else {
                firstIconMissing = 0;
            }
            if (thirdIconValue != null) {
                thirdIconMissing = 0;
            }
            if (itemDirty != 0L) {
                flags |= secondIconMissing != 0 ? 64L : 32L;
            }
            if ((flags & 5L) != 0L) {
                flags |= firstIconMissing != 0 ? 256L : 128L;
            }
            if ((flags & 5L) != 0L) {
                flags |= thirdIconMissing != 0 ? 16L : 8L;
            }
        } else {
            secondVisible = false;
            thirdVisible = false;
            thirdIconMissing = 0;
            secondIconMissing = 0;
            fourthVisible = false;
            firstVisible = false;
            firstIconMissing = 0;
            thirdIconValue = null;
            contentDescription = null;
            firstIconValue = null;
            secondIconValue = null;
        }
        long dirty = 5L & flags;
        int thirdIcon;
        int secondIcon;
        if (dirty != 0L) {
            // A missing slot binds 0. Unboxing happens only when the matching Missing value is 0,
            // and that value came from the same null test, so a null Integer is never unboxed
            // here.
            thirdIcon = thirdIconMissing != 0 ? 0 : thirdIconValue.intValue();
            secondIcon = secondIconMissing != 0 ? 0 : secondIconValue.intValue();
            if (firstIconMissing == 0) {
                firstIcon = firstIconValue;
            }
        } else {
            thirdIcon = 0;
            secondIcon = 0;
        }
        if (dirty != 0L) {
            if (ViewDataBinding.SDK_INT >= 4) {
                mboundView0.setContentDescription(contentDescription);
            }
            // Images and visibility for all icons are set in the same pass, so when the list
            // shrinks the icons beyond it get image 0 and are hidden.
            ViewBindingAdapters.setImageResource(iconFirst, firstIcon);
            RecyclerBindingAdapters.setVisible(iconFirst, firstVisible);
            ViewBindingAdapters.setImageResource(iconSecond, secondIcon);
            RecyclerBindingAdapters.setVisible(iconSecond, secondVisible);
            ViewBindingAdapters.setImageResource(iconThird, thirdIcon);
            RecyclerBindingAdapters.setVisible(iconThird, thirdVisible);
            RecyclerBindingAdapters.setVisible(iconFourth, fourthVisible);
        }
        // The row's click listener is attached only on a full invalidation (bit 4), not when the
        // item or the handler changes, because the callback reads both at click time.
        if ((flags & 4L) != 0L) {
            ViewBindingAdapters.setOnClick(mboundView0, clickListener);
        }
    }

    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing observable is watched, so this never requests a rebind.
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
            // Bit 4 also passes the 5 mask in executeBindings, so a full invalidation rebinds the
            // icons as well as the click listener.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
}
