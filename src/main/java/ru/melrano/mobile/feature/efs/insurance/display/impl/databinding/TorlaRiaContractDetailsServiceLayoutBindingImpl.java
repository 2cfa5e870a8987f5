/*
 * Binds a title TextView and a RecyclerView to a ServiceBlockViewModel whose title and items are
 * LiveData. A new view model, invalidateAll, or a change reported by either observed LiveData sets
 * a dirty bit that leads to a rebind. executeBindings snapshots and clears the bits under the
 * lock, re-registers and reads only the LiveData its bits call for, and updates only the matching
 * views: the title through b.a, the items with the model's adapter delegate through
 * RecyclerBindingAdapters.bindItems.
 */
package ru.melrano.mobile.feature.efs.insurance.display.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import g6.c;

import h6.b;

import java.util.List;

import recycler.AdapterDelegate;
import recycler.RecyclerBindingAdapters;

import service.ServiceBlockViewModel;

public final class TorlaRiaContractDetailsServiceLayoutBindingImpl extends TorlaRiaContractDetailsServiceLayoutBinding {
    /**
     * Bit 1 = title LiveData changed (slot 0), bit 2 = items LiveData changed (slot 1), bit 4 =
     * new view model, bit 8 = invalidateAll.
     */
    public long dirtyFlags;
    public final TextView titleView;
    public final RecyclerView recyclerView;

    public TorlaRiaContractDetailsServiceLayoutBindingImpl(c bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private TorlaRiaContractDetailsServiceLayoutBindingImpl(c bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (LinearLayout) objArr[0]);
        this.dirtyFlags = -1;
        ((TorlaRiaContractDetailsServiceLayoutBinding) this).containerLayout.setTag((Object) null);
        this.titleView = (TextView) objArr[1];
        this.titleView.setTag((Object) null);
        this.recyclerView = (RecyclerView) objArr[2];
        this.recyclerView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set, and masks 13 and 14 both include it, so the next pass refreshes
            // both the title and the items.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        // Each slot reacts only to fieldId 0; any other id, or an index beyond 1, leaves the flags
        // untouched and returns false, so no rebind follows, while returning true lets the base
        // class schedule one.
        if (index == 0) {
            LiveData k = (LiveData) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            return false;
        }
        if (index == 1) {
            LiveData k2 = (LiveData) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object obj) {
        boolean variableSet = true;
        if (67 != variableId) {
            variableSet = false;
        } else {
            ((TorlaRiaContractDetailsServiceLayoutBinding) this).viewModel = (ServiceBlockViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(67);
            requestRebind();
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags2;
        String str;
        AdapterDelegate adapterDelegate;
        List list;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ServiceBlockViewModel serviceBlockViewModel = ((TorlaRiaContractDetailsServiceLayoutBinding) this).viewModel;
        // 15 is the union of all four bits; with none set, the title, list and delegate stay null
        // and no view is touched.
        if ((15 & dirtyFlags2) != 0) {
            // 13 = 1|4|8, so the title is reread on its own change, a new model or invalidation,
            // but not on an items-only change: flags 2 give 2 & 13 = 0.
            if ((dirtyFlags2 & 13) != 0) {
                LiveData k4 = serviceBlockViewModel != null ? serviceBlockViewModel.title : null;
                // Re-registering keeps slot 0 on the current model's title LiveData, so a replaced
                // model's title no longer triggers this binding.
                updateLiveDataRegistration(0, k4);
                str = k4 != null ? (String) k4.getValue() : null;
            } else {
                str = null;
            }
            // 14 = 2|4|8; the adapter delegate is read only here, alongside the items, so both
            // refresh on the same bits.
            if ((dirtyFlags2 & 14) != 0) {
                LiveData k3;
                if (serviceBlockViewModel != null) {
                    k3 = serviceBlockViewModel.items;
                    adapterDelegate = serviceBlockViewModel.adapterDelegate;
                } else {
                    adapterDelegate = null;
                    k3 = null;
                }
                updateLiveDataRegistration(1, k3);
                list = k3 != null ? (List) k3.getValue() : null;
            } else {
                adapterDelegate = null;
                list = null;
            }
        } else {
            adapterDelegate = null;
            str = null;
            list = null;
        }
        if ((13 & dirtyFlags2) != 0) {
            b.a(this.titleView, str);
        }
        if ((dirtyFlags2 & 14) != 0) {
            // Without a view model, bindItems receives a null delegate and a null list; the last
            // two arguments are always null here.
            RecyclerBindingAdapters.bindItems(this.recyclerView, adapterDelegate, list, null, null);
        }
    }
}
