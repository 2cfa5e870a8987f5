/*
 * Drives the loan info body from a LoanInfoBodyViewModel. The state LiveData controls the progress
 * view, the visibility LiveData sets the list's visibility, and the items LiveData plus the
 * infoItems adapter delegate fill the list. LiveData callbacks reach onFieldChange, while setData
 * and invalidateAll set bits in dirtyFlags directly; executeBindings consumes them from one locked
 * snapshot per pass. The bits are: 1 state, 2 items, 4 visibility, 8 data set, 16 full rebind;
 * bits from 0x20 upward are derived inside a pass.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import recyclerbinding.RecyclerBindingAdapters;

import recyclerbinding.AdapterDelegate;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import dH2.LoanInfoBodyState;
import dH2.LoanInfoBodyViewModel;

import g6.c;

import java.util.List;

import ru.melrano.mobile.core.lottie.animations.view.NewLottieProgressView;

public final class EfsLoanFragmentLoanInfoBodyBindingImpl extends EfsLoanFragmentLoanInfoBodyBinding {
    public long dirtyFlags;

    public EfsLoanFragmentLoanInfoBodyBindingImpl(c dataBindingComponent, View view, NewLottieProgressView npvProgressView, RecyclerView rvRecyclerView) {
        // The views arrive already resolved by id. Nothing here sets the root tag or invalidates;
        // inflate does both afterwards.
        super(dataBindingComponent, view, npvProgressView, rvRecyclerView);
    }

    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoanInfoBodyViewModel data = this.data;
        boolean progressShown = false;
        AdapterDelegate infoItems;
        List list;
        LiveData stateLiveData;
        boolean hasState;
        int visibility;
        LoanInfoBodyState state;
        if ((0x1fL & dirtyFlags) != 0L) {
            // 0x1a is items, data and full: only then are the adapter delegate and items value
            // fetched and slot 1 re-registered.
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData itemsLiveData;
                if (data != null) {
                    infoItems = data.infoItems;
                    itemsLiveData = data.items;
                } else {
                    infoItems = null;
                    itemsLiveData = null;
                }
                updateLiveDataRegistration(1, itemsLiveData);
                if (itemsLiveData != null) {
                    list = (List) itemsLiveData.getValue();
                } else {
                    list = null;
                }
            } else {
                infoItems = null;
                list = null;
            }
            long stateFlags = dirtyFlags & 0x19L;
            if (stateFlags != 0L) {
                if (data != null) {
                    stateLiveData = data.state;
                } else {
                    stateLiveData = null;
                }
                updateLiveDataRegistration(0, stateLiveData);
                if (stateLiveData != null) {
                    state = (LoanInfoBodyState) stateLiveData.getValue();
                } else {
                    state = null;
                }
                hasState = state != null;
                if (stateFlags != 0L) {
                    // A present state has to be checked for its kind below.
                    if (hasState) {
                        // 0x40 gates the kind check below. 0x20, set for a null state, leaves the
                        // progress view hidden.
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            } else {
                hasState = false;
                stateLiveData = null;
                state = null;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData visibilityLiveData;
                if (data != null) {
                    visibilityLiveData = data.visibility;
                } else {
                    visibilityLiveData = null;
                }
                updateLiveDataRegistration(2, visibilityLiveData);
                // A missing or null visibility value unboxes to 0, which is View.VISIBLE, so the
                // list shows by default.
                visibility = ViewDataBinding.safeUnbox(visibilityLiveData != null ? (Integer) visibilityLiveData.getValue() : null);
            } else {
                // Not applied: the list's visibility is written only under 0x1c, where the real
                // value is read.
                visibility = View.VISIBLE;
            }
        } else {
            visibility = View.VISIBLE;
            hasState = false;
            infoItems = null;
            list = null;
            stateLiveData = null;
            state = null;
        }
        long stateKindFlags = dirtyFlags & 0x40L;
        boolean loading;
        if (stateKindFlags != 0L) {
            if (data != null) {
                stateLiveData = data.state;
            }
            updateLiveDataRegistration(0, stateLiveData);
            // Falls back to the state read above when no LiveData is available.
            state = stateLiveData != null ? (LoanInfoBodyState) stateLiveData.getValue() : state;
            loading = state instanceof LoanInfoBodyState.Loading;
            if (stateKindFlags != 0L) {
                if (loading) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            loading = false;
        }
        // Refreshing is tested only when the state is not Loading (bit 0x80), so at most one of
        // the two instanceof checks decides the result.
        boolean refreshing = (dirtyFlags & 0x80L) != 0L ? state instanceof LoanInfoBodyState.Refreshing : false;
        boolean showProgress = (dirtyFlags & 0x40L) != 0L ? loading ? true : refreshing : false;
        long progressFlags = 0x19L & dirtyFlags;
        // Example: a Refreshing state gives hasState true, then 0x40, loading false, 0x80 and
        // refreshing true, so show() runs. A null state sets only 0x20 and hides the view, and any
        // other state kind also hides it.
        if (progressFlags != 0L && hasState) {
            progressShown = showProgress;
        }
        if (progressFlags != 0L) {
            NewLottieProgressView progressView = this.progressView;
            if (progressShown) {
                progressView.show();
            } else {
                progressView.hide();
            }
        }
        if ((0x1cL & dirtyFlags) != 0L) {
            // 0x1c leaves out the state and items bits, so list visibility changes only with its
            // own LiveData, the data variable or a full rebind.
            this.recyclerView.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            RecyclerBindingAdapters.setItems(this.recyclerView, infoItems, list, null, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is in every base mask (0x1f, 0x1c, 0x1a, 0x19), so assigning it covers whatever
            // was pending.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Slots match the updateLiveDataRegistration calls: 0 state, 1 items, 2 visibility. Only
     * fieldId 0 dirties the binding, and returning true makes the base binding schedule a rebind.
     */
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeDataState((LiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeDataItems((LiveData) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeDataVisibility((LiveData) object, fieldId);
    }

    private boolean onChangeDataState(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeDataItems(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeDataVisibility(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override // ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanFragmentLoanInfoBodyBinding
    public final void setData(LoanInfoBodyViewModel loanInfoBodyViewModel) {
        // The field is set before bit 8, so the scheduled pass reads the new view model. Bit 8 is
        // in 0x1a, 0x19 and 0x1c, so all three slots are re-registered against it.
        this.data = loanInfoBodyViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        if (67 != variableId) {
            return false;
        }
        setData((LoanInfoBodyViewModel) variable);
        return true;
    }
}
