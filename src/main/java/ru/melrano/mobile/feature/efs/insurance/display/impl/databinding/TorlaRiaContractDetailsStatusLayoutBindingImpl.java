/*
 * Binds a StatusViewModel to one DesignCardField and to the cards of the root container. The
 * model's items, title, subtitle and content description are LiveData, each observed in its own
 * slot 0 to 3 with its own dirty bit. executeBindings snapshots and clears the bits under the
 * lock, re-registers and reads just the dirty LiveData, then passes the list to
 * CardBindingAdapter.bindCards and the strings to the card field. Fixed styles and the card type
 * are written only on a full invalidation.
 */
package ru.melrano.mobile.feature.efs.insurance.display.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import g6.c;

import statusadapter.CardBindingAdapter;

import java.util.List;

import ru.sber.nova.components.readonly.DesignCardField;

import status.StatusViewModel;

public final class TorlaRiaContractDetailsStatusLayoutBindingImpl extends TorlaRiaContractDetailsStatusLayoutBinding {
    /**
     * Bits 1, 2, 4 and 8 mark changes of the items, title, subtitle and content description
     * LiveData (slots 0 to 3); bit 16 a new view model; bit 32 invalidateAll.
     */
    public long dirtyFlags;
    public final DesignCardField mboundView1;

    public TorlaRiaContractDetailsStatusLayoutBindingImpl(c bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private TorlaRiaContractDetailsStatusLayoutBindingImpl(c bindingComponent, View view, Object[] objArr) {
        // Among the mapped views, slot 0 is the container and slot 1 is the card field.
        super(bindingComponent, view, (LinearLayout) objArr[0]);
        this.dirtyFlags = -1;
        ((TorlaRiaContractDetailsStatusLayoutBinding) this).containerLayout.setTag((Object) null);
        this.mboundView1 = (DesignCardField) objArr[1];
        this.mboundView1.setTag((Object) null);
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
            // Bit 32 alone triggers the fixed style and type setup, and it is part of all four
            // value masks, so the pass after construction sets up everything.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        // Each slot reacts only to fieldId 0; any other id, or an index above 3, falls through to
        // return false.
        if (index == 0) {
            LiveData k = (LiveData) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        } else if (index == 1) {
            LiveData k2 = (LiveData) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
        } else if (index == 2) {
            LiveData k3 = (LiveData) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
        } else if (index == 3) {
            LiveData k4 = (LiveData) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            }
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object obj) {
        boolean variableSet = true;
        if (67 != variableId) {
            variableSet = false;
        } else {
            ((TorlaRiaContractDetailsStatusLayoutBinding) this).viewModel = (StatusViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            notifyPropertyChanged(67);
            requestRebind();
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags2;
        List list;
        String str;
        String str2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StatusViewModel statusViewModel = ((TorlaRiaContractDetailsStatusLayoutBinding) this).viewModel;
        String str3 = null;
        // 63 is all six bits; when none is set the locals stay null and no view is touched.
        if ((63 & dirtyFlags2) != 0) {
            // 49 = 1|16|32, and 50, 52 and 56 likewise add 16|32 to their slot's bit. Example:
            // setVariable alone gives flags 16, which hits all four masks, so every LiveData is
            // re-registered and rebound, while 16 & 32 = 0 skips the style block.
            if ((dirtyFlags2 & 49) != 0) {
                LiveData k4 = statusViewModel != null ? statusViewModel.items : null;
                updateLiveDataRegistration(0, k4);
                if (k4 != null) {
                    list = (List) k4.getValue();
                } else {
                    list = null;
                }
            } else {
                list = null;
            }
            if ((dirtyFlags2 & 50) != 0) {
                LiveData k3 = statusViewModel != null ? statusViewModel.title : null;
                updateLiveDataRegistration(1, k3);
                str = k3 != null ? (String) k3.getValue() : null;
            } else {
                str = null;
            }
            if ((dirtyFlags2 & 52) != 0) {
                LiveData k2 = statusViewModel != null ? statusViewModel.subtitle : null;
                updateLiveDataRegistration(2, k2);
                str2 = k2 != null ? (String) k2.getValue() : null;
            } else {
                str2 = null;
            }
            if ((dirtyFlags2 & 56) != 0) {
                LiveData k = statusViewModel != null ? statusViewModel.contentDescription : null;
                updateLiveDataRegistration(3, k);
                if (k != null) {
                    str3 = (String) k.getValue();
                }
            }
        } else {
            list = null;
            str = null;
            str2 = null;
        }
        if ((dirtyFlags2 & 49) != 0) {
            // The root container, not the card field, goes to bindCards with the list, which is
            // null when there is no model or no value yet.
            CardBindingAdapter.bindCards(((TorlaRiaContractDetailsStatusLayoutBinding) this).containerLayout, list);
        }
        // Content description is set only when getBuildSdkInt() is at least 4; below that a slot 3
        // change re-registers its LiveData but alters no view.
        if ((dirtyFlags2 & 56) != 0 && getBuildSdkInt() >= 4) {
            this.mboundView1.setContentDescription(str3);
        }
        if ((dirtyFlags2 & 52) != 0) {
            this.mboundView1.setSubtitleText(str2);
        }
        // Only bit 32 reaches this block, so styles and the STATUS type are written on
        // invalidateAll calls, never on a model or LiveData change alone.
        if ((dirtyFlags2 & 32) != 0) {
            this.mboundView1.setSubtitleTextStyle(3);
            this.mboundView1.setTitleTextStyle(0);
            this.mboundView1.setType(DesignCardField.Type.STATUS);
        }
        if ((dirtyFlags2 & 50) != 0) {
            this.mboundView1.setTitleText(str);
        }
    }
}
