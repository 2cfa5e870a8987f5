/*
 * Fills a LinearLayout with rows of action cards built from the items LiveData of the bound
 * SupportBlockViewModel. setVariable and LiveData changes set bits in dirtyFlags and request a
 * rebind. executeBindings takes and clears those bits, re-registers the observer on the current
 * items LiveData and rebuilds every row from scratch.
 */
package ru.melrano.mobile.feature.efs.insurance.display.impl.databinding;

import BC2.SupportBlockViewModel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.ui.cards.ActionCardFactory;

import java.util.List;

import ru.sber.nova.components.layouts.DesignActionCardLayout;

import support.SupportItem;

@SuppressWarnings("unchecked")
public final class TorlaRiaContractDetailsActionsLayoutBindingImpl
        extends TorlaRiaContractDetailsActionsLayoutBinding {
    /**
     * Pending-change bits: 0x1 means the items LiveData changed, 0x2 means the data variable was
     * replaced, and 0x4 comes from invalidateAll. Every access shown here is made under the
     * instance lock.
     */
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        switch (localFieldId) {
            case 0:
                return onChangeDataItems((LiveData) object, index);
        }
        return false;
    }

    /**
     * Marks items as dirty only for change index 0. Any other index is ignored and returns false.
     */
    private boolean onChangeDataItems(LiveData data, int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean isVariableSet = true;
        if (67 == variableId) {
            data = (SupportBlockViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(67);
            super.requestRebind();
        } else {
            isVariableSet = false;
        }
        return isVariableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SupportBlockViewModel data = this.data;

        // 0x7 covers all three bits, so any pending change leads to a full rebuild of the
        // container.
        long bitmask = dirtyFlags & 0x7L;
        List<SupportItem> items = null;
        LiveData observable = null;
        if (bitmask != 0) {
            if (data != null)
                observable = data.items;
            // This is called even when observable is null, so an earlier items LiveData stops
            // being observed after data is cleared or replaced.
            updateLiveDataRegistration(0, observable);
            if (observable != null) {
                items = (List<SupportItem>) observable.getValue();
            }
        }
        if (bitmask != 0) {
            LinearLayout container = this.actionsContainer;
            // Old rows are cleared first. With null items the container is left empty.
            container.removeAllViews();
            if (items != null) {
                // each row holds a pair of action cards
                for (int i = 1; i <= items.size(); i += 2) {
                    ViewGroup row = new DesignActionCardLayout(container.getContext());
                    boolean first = i <= 2;
                    row.addView(ActionCardFactory.createActionCard(container, items.get(i - 1), first));
                    if (i < items.size())
                        row.addView(ActionCardFactory.createActionCard(container, items.get(i), first));
                    container.addView(row);
                }
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public TorlaRiaContractDetailsActionsLayoutBindingImpl(
            DataBindingComponent _bindingComponent, View _root,
            LinearLayout arg0
    ) {
        super(_bindingComponent, _root, arg0);
    }
}
