/*
 * Binds one ClientsListResponse to a DesignHintBannerField and its ConstraintLayout root.
 * setVariable stores the response and sets bit 0; invalidateAll sets bit 1; both request a rebind.
 * executeBindings later takes and clears the flags under the object lock, then copies the
 * response's fields onto the views in one pass. buttonListener is passed along with the root
 * during binding and is built around this object as its handler; onClick reads info at click time
 * and forwards it to the response's action listener. No observable fields are tracked, so edits
 * inside a response that is already set only show after setVariable or invalidateAll.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import callbacks.ItemClickListener;

import callback.ClickListener;

import clicklisteners.ActionButtonClickListener;
import clicklisteners.CloseButtonClickListener;

import g6.c;

import loanfields.ClientsListResponse;

import ru.sber.nova.components.readonly.DesignHintBannerField;

import viewadapters.TextStyleBindingAdapter;

import visuals.IconSource;
import visuals.IconTintSource;

public final class EfsLoanHintBannerFieldWithViewmodelBindingImpl extends EfsLoanHintBannerFieldWithViewmodelBinding implements ClickListener.ClickHandler {

    public final DesignHintBannerField hintBanner;
    /**
     * Built with this object as its ClickListener.ClickHandler, so onClick below is the handler it
     * carries. It is created once and reused on every rebind.
     */
    public final ClickListener buttonListener;
    // bit 0: info changed, bit 1: full rebind requested
    public long dirtyFlags;

    public EfsLoanHintBannerFieldWithViewmodelBindingImpl(c component, View view) {
        // Maps the two views this layout needs: slot 0 is the ConstraintLayout root and slot 1 is
        // the hint banner.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private EfsLoanHintBannerFieldWithViewmodelBindingImpl(c component, View view, Object[] bindings) {
        super(component, view, (ConstraintLayout) bindings[0]);
        // Everything counts as dirty until invalidateAll at the end of the constructor replaces
        // this with just the full-rebind bit.
        this.dirtyFlags = -1L;
        this.root.setTag(null);
        DesignHintBannerField designHintBannerField = (DesignHintBannerField) bindings[1];
        this.hintBanner = designHintBannerField;
        // Clears the view tag now that the view is held in a field.
        designHintBannerField.setTag(null);
        setRootTag(view);
        this.buttonListener = new ClickListener(this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object value) {
        boolean variableSet = true;
        if (67 == i) {
            super.info = (ClientsListResponse) value;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(67);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Copies and zeroes the flags inside the lock. A flag set while the pass runs is kept for
        // the next rebind instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ClientsListResponse clientsListResponse = super.info;
        // Either bit is enough. After setVariable dirty is 1 and 1 & 3 = 1; after invalidateAll it
        // is 2 and 2 & 3 = 2. With 0, nothing below touches the views.
        long changed = dirty & 3L;
        boolean clickable = false;
        IconSource icon;
        Integer actionButtonVisibility;
        Integer closeButtonVisibility;
        boolean focusable;
        ItemClickListener closeClickListener;
        CharSequence iconContentDescription;
        Integer rightOffset;
        DesignHintBannerField.TextStyle titleTextStyle;
        CharSequence title;
        Integer topOffset;
        boolean fieldEnabled;
        CharSequence subtitle;
        CharSequence closeButtonContentDescription;
        Integer leftOffset;
        Integer bottomOffset;
        ItemClickListener actionClickListener;
        String actionButtonText;
        int styleAttr;
        IconTintSource iconTint;
        DesignHintBannerField.Style style;
        if (changed != 0L) {
            Boolean clickableValue;
            Boolean focusableValue;
            if (clientsListResponse != null) {
                title = clientsListResponse.title;
                titleTextStyle = clientsListResponse.titleTextStyle;
                fieldEnabled = clientsListResponse.fieldEnabled;
                rightOffset = clientsListResponse.rightOffset;
                iconContentDescription = clientsListResponse.iconContentDescription;
                closeClickListener = clientsListResponse.closeClickListener;
                styleAttr = clientsListResponse.styleAttr;
                closeButtonContentDescription = clientsListResponse.closeButtonContentDescription;
                focusableValue = clientsListResponse.focusable;
                clickableValue = clientsListResponse.clickable;
                closeButtonVisibility = clientsListResponse.closeButtonVisibility;
                actionButtonVisibility = clientsListResponse.actionButtonVisibility;
                icon = clientsListResponse.icon;
                iconTint = clientsListResponse.iconTint;
                style = clientsListResponse.style;
                leftOffset = clientsListResponse.leftOffset;
                bottomOffset = clientsListResponse.bottomOffset;
                topOffset = clientsListResponse.topOffset;
                subtitle = clientsListResponse.subtitle;
                actionButtonText = clientsListResponse.actionButtonText;
                actionClickListener = clientsListResponse.actionClickListener;
            } else {
                // A null response binds empty text, no icon, no listeners and a field that is
                // disabled, unfocusable and unclickable. Its null style, title text style and
                // visibilities leave the banner's current values in place.
                fieldEnabled = false;
                styleAttr = 0;
                icon = null;
                actionClickListener = null;
                title = null;
                titleTextStyle = null;
                rightOffset = null;
                iconContentDescription = null;
                closeClickListener = null;
                closeButtonContentDescription = null;
                focusableValue = null;
                clickableValue = null;
                closeButtonVisibility = null;
                actionButtonVisibility = null;
                iconTint = null;
                style = null;
                leftOffset = null;
                bottomOffset = null;
                topOffset = null;
                subtitle = null;
                actionButtonText = null;
            }
            // safeUnbox turns a null Boolean into false, so a response with focusable or clickable
            // unset binds them as false.
            focusable = ViewDataBinding.safeUnbox(focusableValue);
            clickable = ViewDataBinding.safeUnbox(clickableValue);
        } else {
            focusable = false;
            styleAttr = 0;
            fieldEnabled = false;
            bottomOffset = null;
            icon = null;
            topOffset = null;
            subtitle = null;
            title = null;
            titleTextStyle = null;
            rightOffset = null;
            iconTint = null;
            iconContentDescription = null;
            leftOffset = null;
            actionButtonText = null;
            closeButtonVisibility = null;
            actionButtonVisibility = null;
            closeClickListener = null;
            actionClickListener = null;
            closeButtonContentDescription = null;
            style = null;
        }
        if (changed != 0L) {
            // Offsets go to the root, not to the banner, and null offsets are passed on as they
            // are.
            TextStyleBindingAdapter.setOffsets(this.root, leftOffset, topOffset, rightOffset, bottomOffset);
            h6.c.b(this.root, this.buttonListener, clickable);
            this.hintBanner.setFocusable(focusable);
            this.hintBanner.setTitleText(title);
            // Only a non-null text style is applied, so setting it to null in the response keeps
            // the style from the previous bind.
            if (titleTextStyle != null) {
                this.hintBanner.setTitleTextStyle(titleTextStyle);
            }
            this.hintBanner.setSubtitleText(subtitle);
            // Icon and tint are resolved against the banner's own context on every rebind; a null
            // source passes null to the banner.
            this.hintBanner.setIconImage(icon == null ? null : icon.resolve(this.hintBanner.getContext()));
            this.hintBanner.setIconContentDescription(iconContentDescription);
            this.hintBanner.setIconTintImageColor(iconTint != null ? iconTint.resolve(this.hintBanner.getContext()) : null);
            this.hintBanner.setActionButtonText(actionButtonText);
            // Visibilities are applied only when set, so null keeps the banner's current
            // visibility.
            if (actionButtonVisibility != null) {
                this.hintBanner.setActionButtonVisibility(actionButtonVisibility);
            }
            if (closeButtonVisibility != null) {
                this.hintBanner.setCloseButtonVisibility(closeButtonVisibility);
            }
            this.hintBanner.setCloseButtonContentDescription(closeButtonContentDescription);
            this.hintBanner.setFieldEnabled(fieldEnabled);
            // A new wrapper is made on each rebind and holds the response as it was at bind time.
            // onClick, by contrast, reads info when the click happens.
            this.hintBanner.setButtonActionOnClickListener(actionClickListener == null ? null : new ActionButtonClickListener(1, actionClickListener, clientsListResponse));
            this.hintBanner.setButtonCloseOnClickListener(closeClickListener == null ? null : new CloseButtonClickListener(4, closeClickListener, clientsListResponse));
            // styleAttr is never applied alone; it goes with a non-null style, which can only come
            // from a non-null response.
            if (style != null) {
                this.hintBanner.setStyle(styleAttr, style);
            }
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        ItemClickListener itemClickListener;
        ClientsListResponse clientsListResponse = super.info;
        if (clientsListResponse != null && (itemClickListener = clientsListResponse.actionClickListener) != null) {
            itemClickListener.onItemClick(clientsListResponse);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
