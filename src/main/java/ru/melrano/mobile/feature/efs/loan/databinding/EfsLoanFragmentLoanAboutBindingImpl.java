/*
 * Drives the about screen from a LoanAboutViewModel. The view model's empty, loading and items
 * LiveData values are observed in registration slots 0, 1 and 2. Each emission reaches
 * onFieldChange, which sets a bit in dirtyFlags and lets the base binding schedule a rebind.
 * setViewModel and invalidateAll dirty the binding the same way. executeBindings then snapshots
 * the flags and recomputes only the values whose inputs changed, before writing them to the
 * animation, progress bar and list.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import recyclerbinding.AdapterDelegate;
import recyclerbinding.RecyclerBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import loanabout.LoanAboutViewModel;

import g6.c;

import java.util.List;

import ru.melrano.mobile.core.lottie.animations.view.SbolLottieAnimationView;
import ru.melrano.mobile.feature.efs.loan.R;

/**
 * Binds a LoanAboutViewModel to the about screen: the list, a loading animation and a progress bar.
 * Bits of dirtyFlags: 1 empty changed, 2 loading changed, 4 items changed, 8 view model set, 16
 * full rebind. Higher bits are derived inside executeBindings.
 */
public final class EfsLoanFragmentLoanAboutBindingImpl extends EfsLoanFragmentLoanAboutBinding {
    /**
     * Gives appBar and toolbar the view indices 4 and 5; no binding expression in executeBindings
     * touches these views.
     */
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.appBar, 4);
        sparseIntArray.put(R.id.toolbar, 5);
    }

    /**
     * Only forwards the resolved views; executeBindings later reads animationView, progressBar and
     * recyclerView as inherited fields.
     */
    public EfsLoanFragmentLoanAboutBindingImpl(c dataBindingComponent, View view, SbolLottieAnimationView animationView, ProgressBar progressBar, ConstraintLayout contentLayout, Toolbar toolbar, RecyclerView recyclerView) {
        super((androidx.databinding.DataBindingComponent) dataBindingComponent, view, animationView, progressBar, contentLayout, toolbar, recyclerView);
    }

    @Override // ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanFragmentLoanAboutBinding
    public final void setViewModel(LoanAboutViewModel selectedProduct) {
        // The field is written before bit 8 is set, so the scheduled pass reads the new instance.
        // Bit 8 is in both the items and loading masks, so both slots are re-registered against
        // it.
        this.viewModel = selectedProduct;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // 67 is also the only id setVariable accepts.
        notifyPropertyChanged(67);
        requestRebind();
    }

    /**
     * Taking and clearing the flags under the lock means a LiveData change during this pass sets a
     * fresh bit for the next rebind instead of being lost.
     */
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoanAboutViewModel viewModel = this.viewModel;
        AdapterDelegate adapterDelegate;
        List list;
        boolean loading;
        boolean listVisible;
        if ((0x1fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData itemsLiveData;
                if (viewModel != null) {
                    adapterDelegate = viewModel.adapterDelegate;
                    itemsLiveData = viewModel.items;
                } else {
                    adapterDelegate = null;
                    itemsLiveData = null;
                }
                // Slot 2 matches the id that onFieldChange routes to items. Passing null drops the old
                // registration when the view model is absent.
                updateLiveDataRegistration(2, itemsLiveData);
                if (itemsLiveData != null) {
                    list = (List) itemsLiveData.getValue();
                } else {
                    list = null;
                }
            } else {
                adapterDelegate = null;
                list = null;
            }
            // 0x1b also includes the empty bit. Animation and progress visibility depend on both
            // values, so loading is re-read even when only empty changed.
            long loadingFlags = dirtyFlags & 0x1bL;
            if (loadingFlags != 0L) {
                LiveData loadingLiveData;
                if (viewModel != null) {
                    loadingLiveData = viewModel.loading;
                } else {
                    loadingLiveData = null;
                }
                updateLiveDataRegistration(1, loadingLiveData);
                // A null LiveData or a value not yet set unboxes to false, which counts as not
                // loading.
                loading = ViewDataBinding.safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null);
                if (loadingFlags != 0L) {
                    // While loading the empty flag decides between the animation and the progress bar.
                    if (loading) {
                        dirtyFlags |= 0x140L;
                    } else {
                        // Only the loading branch sets bits in 0x140, so the empty value is read,
                        // and its slot re-registered, only while loading is true.
                        dirtyFlags |= 0xa0L;
                    }
                }
                // 0x1a leaves out the empty bit: the list is shown exactly when loading is false,
                // whatever empty holds.
                listVisible = (dirtyFlags & 0x1aL) != 0L ? !loading : false;
            } else {
                loading = false;
                listVisible = false;
            }
        } else {
            loading = false;
            listVisible = false;
            adapterDelegate = null;
            list = null;
        }
        boolean empty;
        boolean notEmpty;
        if ((0x140L & dirtyFlags) != 0L) {
            LiveData emptyLiveData;
            if (viewModel != null) {
                emptyLiveData = viewModel.empty;
            } else {
                emptyLiveData = null;
            }
            // Slot 0 matches the id that onFieldChange routes to empty.
            updateLiveDataRegistration(0, emptyLiveData);
            empty = ViewDataBinding.safeUnbox(emptyLiveData != null ? (Boolean) emptyLiveData.getValue() : null);
            // Bit 0x100 comes together with 0x40 from the loading branch, so notEmpty here is the
            // negation of empty.
            notEmpty = (0x100L & dirtyFlags) != 0L ? !empty : false;
        } else {
            empty = false;
            notEmpty = false;
        }
        long visibilityFlags = dirtyFlags & 0x1bL;
        boolean animationVisible;
        boolean progressVisible;
        if (visibilityFlags != 0L) {
            // Example: loading and empty show the animation and hide the progress bar, and loading
            // with content does the reverse. Not loading hides both, since empty and notEmpty then
            // stay false.
            animationVisible = loading && empty;
            progressVisible = loading && notEmpty;
        } else {
            animationVisible = false;
            progressVisible = false;
        }
        if (visibilityFlags != 0L) {
            RecyclerBindingAdapters.setVisible(this.animationView, animationVisible);
            RecyclerBindingAdapters.setVisible(this.progressBar, progressVisible);
        }
        if ((0x1aL & dirtyFlags) != 0L) {
            RecyclerBindingAdapters.setVisible(this.recyclerView, listVisible);
        }
        // Items are pushed only under 0x1c, so a loading or empty change does not reset the list
        // contents.
        if ((dirtyFlags & 0x1cL) != 0L) {
            RecyclerBindingAdapters.setItems(this.recyclerView, adapterDelegate, list, null, null);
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
            // Assigned, not ORed: bit 16 is in each of the masks 0x1f, 0x1c, 0x1b and 0x1a, so it
            // subsumes whatever was pending.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration. A true result makes the base
     * binding request a rebind, and unknown slots return false.
     */
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModelEmpty((LiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelLoading((LiveData) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeViewModelItems((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelEmpty(LiveData liveData, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks the binding dirty; the
        // loading and items handlers below apply the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelLoading(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelItems(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        if (67 != variableId) {
            return false;
        }
        setViewModel((LoanAboutViewModel) variable);
        return true;
    }
}
